/*
 * Closes the given MyGuideActivity whenever the view this listener is attached to is clicked.
 */
package com.lanrora.dota.hero.pushguide;

import android.view.View;

class FinishOnClickListener implements View.OnClickListener {
  final MyGuideActivity activity;

  FinishOnClickListener(MyGuideActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.finish();
  }
}
