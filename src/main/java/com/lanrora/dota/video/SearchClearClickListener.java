/*
 * Click handler that empties the search activity's keyword field; it leaves the results and paging
 * state untouched.
 */
package com.lanrora.dota.video;

import android.view.View;

class SearchClearClickListener implements View.OnClickListener {

    final VideoSearchActivity activity;

    SearchClearClickListener(VideoSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.keywordInput.setText("");
    }

}
