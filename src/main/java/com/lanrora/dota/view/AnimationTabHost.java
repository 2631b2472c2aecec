/*
 * Tab host that animates tab switches. Moving to a higher index uses the forward pair of
 * animations and a lower index uses the backward pair, while mode 1 picks slides over fades.
 * Animations run only when the animated flag is set and a tab view is already showing. addTab also
 * counts the tabs added.
 */
package com.lanrora.dota.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TabHost;

public class AnimationTabHost extends TabHost
{
  private int animationMode;
  private Animation forwardEnterSlide;
  private Animation forwardExitSlide;
  private Animation backwardEnterSlide;
  private Animation backwardExitSlide;
  private Animation forwardEnterFade;
  private Animation forwardExitFade;
  private Animation backwardEnterFade;
  private Animation backwardExitFade;
  private boolean animated = false;
  private int tabCount;

  public AnimationTabHost(Context context, AttributeSet attrs)
  {
    super(context, attrs);
  }

  public void addTab(TabHost.TabSpec tabSpec)
  {
    this.tabCount = (1 + this.tabCount);
    super.addTab(tabSpec);
  }

  public void setCurrentTab(int index)
  {
    int current = getCurrentTab();
    // Captured before the switch, so the exit animation below runs on the outgoing view.
    View previousView = getCurrentView();
    if ((previousView != null) && (this.animated))
    {
      Animation animation;
      if (index > current)
        if (this.animationMode == 1)
          animation = this.forwardExitSlide;
        else
          animation = this.forwardExitFade;
      else if (index < current)
        if (this.animationMode == 1)
          animation = this.backwardExitSlide;
        else
          animation = this.backwardExitFade;
      else
        animation = null;
      if (animation != null)
        getCurrentView().startAnimation(animation);
    }
    // After this call getCurrentView returns the incoming view, which gets the matching enter
    // animation; going from tab 0 to tab 2 in mode 1 pairs forwardExitSlide with
    // forwardEnterSlide.
    super.setCurrentTab(index);
    if ((this.animated) && (previousView != null))
    {
      Animation animation;
      if (index > current)
        if (this.animationMode == 1)
          animation = this.forwardEnterSlide;
        else
          animation = this.forwardEnterFade;
      else if (index < current)
        if (this.animationMode == 1)
          animation = this.backwardEnterSlide;
        else
          animation = this.backwardEnterFade;
      else
        animation = null;
      if (animation != null)
        getCurrentView().startAnimation(animation);
    }
  }

}
