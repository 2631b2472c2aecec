/*
 * Pager adapter for the hero tab with four pages: a HeroSearchFragment at position 0 and
 * HeroPubsFragment pages at positions 1 to 3.
 */
package com.lanrora.dota.hero;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

class HeroPagerAdapter extends FragmentPagerAdapter {
    final NavTabHero tabHero;
    /**
     * Fragments are created on first request and kept here, so repeated getItem calls for a
     * position return the same instance.
     */
    private HeroSearchFragment searchFragment;
    private HeroPubsFragment pubsTenFragment;

    private HeroPubsFragment pubsTwentyFragment;
    private HeroPubsFragment pubsThirtyFragment;

    public HeroPagerAdapter(NavTabHero navTabHero, FragmentManager supportFragmentManager) {
        super(supportFragmentManager);
        tabHero = navTabHero;
    }

    // 必须实现两个基本方法
    @Override
    public Fragment getItem(int position) {
        // Positions 1, 2 and 3 call loadAttribute with 10, 20 and 30 once, right after creating
        // the fragment; any position outside 0 to 3 yields null.
        Fragment fragment = null;
        switch (position){
            case 0:
                if(searchFragment == null){
                    searchFragment = new HeroSearchFragment();
                }
                fragment = searchFragment;
                break;
            case 1:
                if(pubsTenFragment == null){
                    pubsTenFragment = new HeroPubsFragment();
                    pubsTenFragment.loadAttribute(10);
                }
                fragment = pubsTenFragment;
                break;

            case 2:
                if(pubsTwentyFragment == null){
                    pubsTwentyFragment = new HeroPubsFragment();
                    pubsTwentyFragment.loadAttribute(20);
                }
                fragment = pubsTwentyFragment;
                break;

            case 3:
                if(pubsThirtyFragment == null){
                    pubsThirtyFragment = new HeroPubsFragment();
                    pubsThirtyFragment.loadAttribute(30);
                }
                fragment = pubsThirtyFragment;
                break;

        }
        return fragment;
    }

    @Override
    public int getCount() {
        // Must match the cases in getItem; raising it without a new case makes getItem return null
        // for the extra page.
        return 4;
    }
}
