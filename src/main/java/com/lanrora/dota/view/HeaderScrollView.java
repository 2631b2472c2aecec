/*
 * Scroll view that keeps a header at the top of the viewport once the scroll passes an edge view
 * above it, re-pinning the header on each scroll. Its first layout registers a listener on a
 * HeaderLinearLayout child.
 */
package com.lanrora.dota.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

import com.lanrora.dota.R;

public class HeaderScrollView extends ScrollView
{
  boolean listenerAttached = false;

  public HeaderScrollView(Context context)
  {
    super(context);
  }

  public HeaderScrollView(Context context, AttributeSet attrs)
  {
    super(context, attrs);
  }

  public HeaderScrollView(Context context, AttributeSet attrs, int defStyle)
  {
    super(context, attrs, defStyle);
  }

  public void pinHeaderToScroll()
  {
    View edge = findViewById(R.id.header_edge);
    View header = findViewById(R.id.header);
    int edgeHeight = edge.getMeasuredHeight();
    int scrollY = getScrollY();
    // With an edge 200 px tall and scrollY 350, the header is laid out at 350, the top of the
    // viewport; otherwise requestLayout restores its normal place.
    if (scrollY > edgeHeight)
    {
      int width = header.getMeasuredWidth();
      int height = header.getMeasuredHeight();
      header.layout(0, scrollY, width, scrollY + height);
      invalidate();
    }
    else
    {
      header.requestLayout();
    }
  }

  protected void onLayout(boolean changed, int l, int t, int r, int b)
  {
    super.onLayout(changed, l, t, r, b);
    if (!this.listenerAttached)
    {
      // Set before the type check, so registration is tried only on the first layout.
      this.listenerAttached = true;
      View child = getChildAt(0);
      if ((child instanceof HeaderLinearLayout))
        ((HeaderLinearLayout)child).setLayoutListener(new HeaderScrollListener(this));
    }
  }

  protected void onScrollChanged(int l, int t, int oldl, int oldt)
  {
    super.onScrollChanged(l, t, oldl, oldt);
    pinHeaderToScroll();
  }
}
