/*
 * Confirm-button handler for the light tip. It records the acknowledgement in the private
 * "system_set" preferences, then closes the popup.
 */
package com.lanrora.dota.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

class LightTipConfirmListener implements View.OnClickListener {
	
	final LightTipPopup popup;
	
	private final Context context;
	
	LightTipConfirmListener(LightTipPopup popup, Context context){
		this.popup = popup;
		this.context = context;
	}

	@Override
	public void onClick(View v) {
        SharedPreferences.Editor editor = this.context.getSharedPreferences("system_set", Context.MODE_PRIVATE).edit();
        // commit writes synchronously on the calling thread, so the flag is stored before the
        // popup closes.
        editor.putBoolean("show_light_pop_new", false).commit();//记住已经知道此事了
        popup.dismiss();
	}

}
