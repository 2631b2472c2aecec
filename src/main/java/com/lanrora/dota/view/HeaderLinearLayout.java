/*
 * Linear layout that reports each layout pass to a ScrollListener and remaps child indices so
 * callers reach the header views by role.
 */
package com.lanrora.dota.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.lanrora.dota.R;

public class HeaderLinearLayout extends LinearLayout
{
  private ScrollListener layoutListener;

  public HeaderLinearLayout(Context context)
  {
    super(context);
  }

  public HeaderLinearLayout(Context context, AttributeSet attrs)
  {
    super(context, attrs);
  }

  public void setLayoutListener(ScrollListener listener)
  {
    this.layoutListener = listener;
  }

  public View getChildAt(int index)
  {
    int id = 0;
    // Index 0 maps to the view with id header_edge, 1 to header, and 2 to the plain child at
    // position 1; when the id lookup finds nothing, the ordinary child at that index is returned.
    switch (index)
    {
    case 0:
      id = R.id.header_edge;
      break;
    case 1:
      id = R.id.header;
      break;
    case 2:
      return super.getChildAt(1);
    default:
      break;
    }
    View child = findViewById(id);
    if (child == null)
      child = super.getChildAt(index);
    return child;
  }

  protected void onLayout(boolean changed, int l, int t, int r, int b)
  {
    super.onLayout(changed, l, t, r, b);
    if (this.layoutListener != null)
      this.layoutListener.onScrollChanged(l, t, r, b);
  }

  protected void onSizeChanged(int w, int h, int oldw, int oldh)
  {
    super.onSizeChanged(w, h, oldw, oldh);
  }
}
