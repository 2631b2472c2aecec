/*
 * Data observer that, whenever the observed adapter reports a change, asks ListViewHeightHelper to
 * resize the list view using the row height fixed at construction.
 */
package com.lanrora.dota.hero;

import android.database.DataSetObserver;
import android.widget.ListView;

import com.lanrora.dota.view.ListViewHeightHelper;

class VideoDataObserver extends DataSetObserver {
    final HeroVideoFragment fragment;
    private final ListView listView;
    private final int itemHeight;

    VideoDataObserver(HeroVideoFragment heroVideoFragment, ListView listView, int itemHeight) {
        super();
        fragment = heroVideoFragment;
        this.listView = listView;
        this.itemHeight = itemHeight;
    }
    @Override
    public void onChanged() {
        super.onChanged();
        new ListViewHeightHelper().setListHeight(listView,itemHeight);
    }
}
