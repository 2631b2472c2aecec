/*
 * Click listener that opens PushHeroGuideActivity for the guide whose Hero_Guide.ID sits in the
 * heroData array of its HeroGuideInfo.
 */
package com.lanrora.dota.hero;

import android.view.View;

import com.lanrora.dota.hero.pushguide.PushHeroGuideActivity;

class HeroGuidePushClickListener implements View.OnClickListener {
    final HeroGuideInfo info;

    HeroGuidePushClickListener(HeroGuideInfo heroGuideInfo) {
        info = heroGuideInfo;
    }

    @Override
    public void onClick(View view) {
        // index 52 holds Hero_Guide.ID in the guide query
        PushHeroGuideActivity.startWithGuideId(info.activity,Integer.parseInt(info.heroData[52]));
    }
}
