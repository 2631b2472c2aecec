/*
 * Click handler for the DevelopIng button. It opens a fixed forum page through
 * UpdateHelper.openUrl.
 */
package com.lanrora.dota;

import android.view.View;

import com.lanrora.dota.util.UpdateHelper;

class TiebaLinkListener implements View.OnClickListener
{

    final DevelopIng activity;

    TiebaLinkListener(DevelopIng act)
    {
        super();
        activity = act;
    }

    @Override
    public void onClick(View v)
    {
        UpdateHelper.openUrl(activity,
                "http://forum.example/p/1000000");
    }
}
