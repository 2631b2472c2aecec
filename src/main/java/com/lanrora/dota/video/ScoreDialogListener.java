/*
 * Positive-button handler for the score dialog in VideoDetailActivity; any click asks GEInstance
 * to load its list ad.
 */
package com.lanrora.dota.video;

import android.content.DialogInterface;

import com.seldato.seven.main.GEInstance;

class ScoreDialogListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        GEInstance.getInstance().loadListAd();
    }
}
