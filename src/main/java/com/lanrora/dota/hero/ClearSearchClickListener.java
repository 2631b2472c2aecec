/*
 * Click listener that empties the search box of the given hero search fragment, clearing whatever
 * query was typed.
 */
package com.lanrora.dota.hero;

import android.view.View;

class ClearSearchClickListener implements View.OnClickListener {

    final HeroSearchFragment fragment;

    ClearSearchClickListener(HeroSearchFragment heroSearchFragment) {
        super();
        fragment = heroSearchFragment;
    }

    @Override
    public void onClick(View view) {
        fragment.searchBox.setText("");
    }
}
