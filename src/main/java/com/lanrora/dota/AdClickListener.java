/*
 * Opens the ad-click page for a remote splash ad. It turns the splash index that LogoActivity drew
 * back into a one-based ad number and passes the full address to UpdateHelper.openUrl.
 */
package com.lanrora.dota;

import android.view.View;

import com.lanrora.dota.util.UpdateHelper;

class AdClickListener implements View.OnClickListener
{
    final LogoActivity activity;

    private final int adIndex;

    @Override
    public void onClick(View v)
    {
        // Ad indexes come after the four bundled images, so index 4 gives 1 and index 8 gives 5.
        int adUrlId = adIndex - LogoActivity.splashImages.length + 1;
        UpdateHelper
                .openUrl(
                        activity,
                        "http://splash.example/servlet/adclick.do?index="
                                + adUrlId);

    }

    AdClickListener(LogoActivity logoActivity, int adIndex)
    {
        super();
        activity = logoActivity;
        this.adIndex = adIndex;
    }
}
