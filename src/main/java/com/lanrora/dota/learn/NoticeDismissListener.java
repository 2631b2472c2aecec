/*
 * Handles the notice dialog's positive button. It stores show_web_learn as false in the system_set
 * preferences, and WebLearnActivity.onCreate checks that flag before showing the notice again.
 */
package com.lanrora.dota.learn;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.SharedPreferences;

class NoticeDismissListener implements DialogInterface.OnClickListener {
	WebLearnActivity activity;
	NoticeDismissListener(WebLearnActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		SharedPreferences preferences = activity.getSharedPreferences("system_set", Activity.MODE_PRIVATE); 
		SharedPreferences.Editor editor = preferences.edit();
		editor.putBoolean("show_web_learn", false);
		editor.commit();
	}
}
