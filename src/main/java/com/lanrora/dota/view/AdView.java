/*
 * Fills itself on construction with the view that AllAdView.getMangguoAd returns for the outermost
 * host activity.
 */
package com.lanrora.dota.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.lanrora.dota.ad.AllAdView;

public class AdView extends LinearLayout
{
  public AdView(Context context)
  {
    super(context);
    addAd();
  }

  public AdView(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    addAd();
  }

  private void addAd()
  {
    // The context must be an Activity; at most two parent levels are climbed, reaching the
    // outermost of up to three nested activities.
    Activity activity = (Activity)getContext();
    if (activity.getParent() != null)
    {
      activity = activity.getParent();
      if (activity.getParent() != null)
        activity = activity.getParent();
    }
    addView(AllAdView.getMangguoAd(activity));
  }
}
