/*
 * Empties the owning YYSearch screen's search input when its clear control is tapped.
 */
package com.lanrora.dota.yy;

import android.view.View;

class ClearClickListener implements View.OnClickListener {
	
    final YYSearch activity;
    
    ClearClickListener(YYSearch activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
    	activity.searchInput.setText("");
    }
}
