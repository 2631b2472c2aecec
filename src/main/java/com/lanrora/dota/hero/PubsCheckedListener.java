/*
 * Checked-change listener that shows or hides the pubs_detail view inside one row of a
 * HeroPubsFragment.
 */
package com.lanrora.dota.hero;

import android.view.View;
import android.widget.CompoundButton;

import com.lanrora.dota.R;

class PubsCheckedListener implements CompoundButton.OnCheckedChangeListener {

    final HeroPubsFragment fragment;

    PubsCheckedListener(HeroPubsFragment heroPubsFragment) {
        fragment = heroPubsFragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The button's Integer tag is the row index into fragment.itemViews; GONE, unlike
        // INVISIBLE, also frees the row's space.
        int position = (Integer) compoundButton.getTag();
        View itemView = fragment.itemViews[position].findViewById(R.id.pubs_detail);
        if(isChecked){
            itemView.setVisibility(View.VISIBLE);
        }else{
            itemView.setVisibility(View.GONE);
        }
    }
}
