/*
 * Hosts the video section as five tabs whose contents are separate activities, switched by a
 * RadioGroup. Each checked radio id maps to a tab index, and those indexes follow the order in
 * which addTabs adds the tabs. The back key is taken over: the first press shows a toast, and a
 * press that exitGuard reports as the second one closes the activity.
 */
package com.lanrora.dota.video;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.RadioGroup;
import android.widget.TabHost;

import com.lanrora.dota.BaseTabActivity;
import com.lanrora.dota.DevelopIng;
import com.lanrora.dota.R;
import com.lanrora.dota.hero.NavTabHero;
import com.lanrora.dota.util.BusyGuard;
import com.lanrora.dota.util.ToastManager;

public class NavTabVideo extends BaseTabActivity implements RadioGroup.OnCheckedChangeListener {
    private TabHost tabHost;
    private RadioGroup tabGroup;
    BusyGuard exitGuard = new BusyGuard();
    ToastManager toaster = new ToastManager();

    public void selectTab(int index) {
        tabHost.setCurrentTab(index);
    }


    /**
     * Ids not listed here leave the current tab unchanged.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.v_nav_tab_home:
                selectTab(0);
                break;
            case R.id.v_nav_tab_channel:
                selectTab(1);
                break;
            case R.id.v_nav_tab_voice:
                selectTab(2);
                break;
            case R.id.v_nav_tab_hero:
                selectTab(3);
                break;
            case R.id.v_nav_tab_more:
                selectTab(4);
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_nav_tab_video);

        //初始化切换按钮
        tabGroup = (RadioGroup) findViewById(R.id.v_nav_tabs_group);
        tabGroup.setOnCheckedChangeListener(this);
        //初始化各页面
        tabHost = getTabHost();
        // Tabs must exist before any selectTab call, since setCurrentTab picks a tab by its index
        // among the added tabs.
        addTabs();
        //广告加载
        net.miidi.ad.spot.a.a(this, "YOUR_APP_ID", "YOUR_APP_SECRET");
    }

    /**
     * The order here fixes the indexes used in onCheckedChanged: home 0, channel 1, voice 2, hero
     * 3, more 4.
     */
    private void addTabs() {
        Intent home = new Intent();
        home.setClass(NavTabVideo.this, VideoHomeActivity.class);
        tabHost.addTab(tabHost.newTabSpec("home").setIndicator("").setContent(home));
        Intent channel = new Intent();
        channel.setClass(NavTabVideo.this, VideoChannelActivity.class);
        tabHost.addTab(tabHost.newTabSpec("channel").setIndicator("").setContent(channel));
        Intent voice = new Intent();
        voice.setClass(NavTabVideo.this, VideoVoiceActivity.class);
        tabHost.addTab(tabHost.newTabSpec("voice").setIndicator("").setContent(voice));
        Intent hero = new Intent();
        hero.setClass(NavTabVideo.this, NavTabHero.class);
        tabHost.addTab(tabHost.newTabSpec("hero").setIndicator("").setContent(hero));
        Intent more = new Intent();
        more.setClass(NavTabVideo.this, DevelopIng.class);
        tabHost.addTab(tabHost.newTabSpec("more").setIndicator("").setContent(more));
    }


    /**
     * Returning true for the back key stops the default handling, which would otherwise finish the
     * activity on the first press.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBack();
            handled = true;
        } else {
            handled = super.onKeyDown(keyCode, event);
        }
        return handled;
    }

    /**
     * markPress runs after the toast, so the next back press can be recognised as the second one.
     */
    private void handleBack() {
        if (exitGuard.isSecondPress()) {
            finish();
        } else {
            toaster.showToast(getApplicationContext(), "再按一次退出视频。。。");
            exitGuard.markPress();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        net.miidi.ad.spot.a.a(this);
    }
}
