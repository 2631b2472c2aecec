/*
 * Base class for plain activities. On each resume it records itself as the shared current
 * activity, reports pause and resume to Umeng analytics, and applies the night-mode brightness.
 * BaseFragmentActivity writes to the same static slot.
 */
package com.lanrora.dota;

import android.app.Activity;
import android.view.KeyEvent;

import com.lanrora.dota.settings.NightModeHelper;
import com.umeng.analytics.MobclickAgent;

public class BaseActivity extends Activity
{

    /**
     * Holds the most recently resumed activity. It is updated only in onResume and is never
     * cleared on pause.
     */
    private static Activity currentActivity;

    public static Activity getCurrentActivity()
    {
        return currentActivity;
    }

    public static void setCurrentActivity(Activity a)
    {
        currentActivity = a;
    }

    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // When hosted inside a tab activity, the parent gets the key event first. This lets back
        // and other keys reach the host's handling.
        if (getParent() != null)
            return getParent().onKeyDown(keyCode, event);
        return super.onKeyDown(keyCode, event);
    }

    public void onPause()
    {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    protected void onResume()
    {
        super.onResume();
        setCurrentActivity(this);
        MobclickAgent.onResume(this);
        NightModeHelper.applyBrightness(this, getWindow());
        // A tab child draws inside its parent's window, so the parent window's brightness is set
        // as well.
        if (getParent() != null)
            NightModeHelper.applyBrightness(this, getParent().getWindow());
        
    }
}
