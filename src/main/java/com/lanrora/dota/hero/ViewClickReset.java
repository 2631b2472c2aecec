/*
 * A Runnable that makes the view it was built with clickable again when run.
 */
package com.lanrora.dota.hero;

import android.view.View;

class ViewClickReset implements Runnable {
    final HeroDetialActivity activity;

    private final View view;
    ViewClickReset(HeroDetialActivity activity, View v) {
        this.activity = activity;
        this.view = v;
    }

    @Override
    public void run() {
        view.setClickable(true);
    }
}
