/*
 * Base class for tab-host activities. On resume it reports to Umeng analytics and applies the
 * night-mode brightness to its own window and to the parent's.
 */
package com.lanrora.dota;

import android.app.Activity;
import android.app.TabActivity;

import com.lanrora.dota.settings.NightModeHelper;
import com.umeng.analytics.MobclickAgent;

public class BaseTabActivity extends TabActivity{

	
	/**
	 * This static field is separate from BaseActivity's, so tab hosts never show up in
	 * BaseActivity.getCurrentActivity().
	 */
	private static Activity currentActivity;

	public void onPause()
    {
        super.onPause();
        MobclickAgent.onPause(this);
    }

	protected void onResume()
    {
        super.onResume();
        currentActivity = this;
        MobclickAgent.onResume(this);
               
        NightModeHelper.applyBrightness(this, getWindow());
        if (getParent() != null)
            NightModeHelper.applyBrightness(this, getParent().getWindow());
        
    }
}
