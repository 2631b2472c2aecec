/*
 * Click listener that opens ItemDetailActivity for the item id stored as an Integer tag on the
 * clicked view; the tag must be set, since a null tag fails when unboxed.
 */
package com.lanrora.dota.hero;

import android.view.View;

import com.lanrora.dota.item.ItemDetailActivity;

class ItemClickListener implements View.OnClickListener {

    final HeroGuideInfo info;

    ItemClickListener(HeroGuideInfo info){
        super();
        this.info = info;
    }

    @Override
    public void onClick(View view) {
        int itemId = (Integer) view.getTag();
        ItemDetailActivity.start(info.activity,itemId);
    }
}
