package com.lanrora.dota.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.lanrora.dota.R;

public class HeaderLinearLayout extends LinearLayout
{
  private ScrollListener layoutListener;

  public HeaderLinearLayout(Context paramContext)
  {
    super(paramContext);
  }

  public HeaderLinearLayout(Context paramContext, AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet);
  }

  public void setLayoutListener(ScrollListener paramScrollListener)
  {
    this.layoutListener = paramScrollListener;
  }

  /**
   * Indexes 0 and 1 resolve to the views with these ids, the same ids HeaderScrollView pins, and
   * fall back to the real child at that index when no such view exists. Index 2 returns the real
   * child 1.
   */
  public View getChildAt(int paramInt)
  {
    int i = 0;
    switch (paramInt)
    {
    case 0:
      i = R.id.header_edge;
      break;
    case 1:
      i = R.id.header;
      break;
    case 2:
      return super.getChildAt(1);
    default:
      break;
    }
    View localView = findViewById(i);
    if (localView == null)
      localView = super.getChildAt(paramInt);
    return localView;
  }

  /**
   * Every layout pass resets child positions, so the bounds are forwarded to the listener as a
   * scroll change afterwards.
   */
  protected void onLayout(boolean paramBoolean, int paramInt1, int paramInt2, int paramInt3, int paramInt4)
  {
    super.onLayout(paramBoolean, paramInt1, paramInt2, paramInt3, paramInt4);
    if (this.layoutListener != null)
      this.layoutListener.onScrollChanged(paramInt1, paramInt2, paramInt3, paramInt4);
  }

  protected void onSizeChanged(int paramInt1, int paramInt2, int paramInt3, int paramInt4)
  {
    super.onSizeChanged(paramInt1, paramInt2, paramInt3, paramInt4);
  }
}
