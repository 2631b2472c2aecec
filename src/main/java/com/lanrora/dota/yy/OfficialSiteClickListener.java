/*
 * Positive-button handler for the official-site dialog; it opens a fixed web address through
 * UpdateHelper.openUrl, with the YYSearch activity as context.
 */
package com.lanrora.dota.yy;

import android.content.DialogInterface;

import com.lanrora.dota.util.UpdateHelper;

class OfficialSiteClickListener implements DialogInterface.OnClickListener {
	
    final YYSearch activity;
    
    OfficialSiteClickListener(YYSearch activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(DialogInterface dialog, int which) {
    	UpdateHelper.openUrl(activity, "http://dotazj.uuu9.com/");
    }
}
