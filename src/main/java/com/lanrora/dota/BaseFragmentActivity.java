/*
 * Fragment-based counterpart of BaseActivity, with the same key forwarding, analytics and
 * brightness steps. It registers itself through BaseActivity's static current-activity slot.
 */
package com.lanrora.dota;

import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;

import com.lanrora.dota.settings.NightModeHelper;
import com.umeng.analytics.MobclickAgent;

public class BaseFragmentActivity extends FragmentActivity 

{
	public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        if (getParent() != null)
            return getParent().onKeyDown(keyCode, event);
        return super.onKeyDown(keyCode, event);
    }
	
	public void onPause()
    {
        super.onPause();
        MobclickAgent.onPause(this);
    }
	
	@Override
    protected void onResume()
    {
        super.onResume();
        // Uses BaseActivity's shared slot, so BaseActivity.getCurrentActivity() also reports
        // fragment screens.
        BaseActivity.setCurrentActivity(this);
        MobclickAgent.onResume(this);
        NightModeHelper.applyBrightness(this, getWindow());
        if (getParent() != null)
            NightModeHelper.applyBrightness(this, getParent().getWindow());
        
    }
}
