package com.lanrora.dota.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

import com.lanrora.dota.R;

public class HeaderScrollView extends ScrollView
{
  boolean listenerAttached = false;

  public HeaderScrollView(Context paramContext)
  {
    super(paramContext);
  }

  public HeaderScrollView(Context paramContext, AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet);
  }

  public HeaderScrollView(Context paramContext, AttributeSet paramAttributeSet, int paramInt)
  {
    super(paramContext, paramAttributeSet, paramInt);
  }

  /**
   * Once scrolled past the first view's height, the second view is laid out at the current scroll
   * offset to keep it on top. For example, with a first view 200 px tall and scrollY 350, it is
   * placed at 350. Otherwise a normal layout restores its place.
   */
  public void pinHeaderToScroll()
  {
    // Throws NullPointerException if either id is absent from the hierarchy.
    View edge = findViewById(R.id.header_edge);
    View header = findViewById(R.id.header);
    int edgeHeight = edge.getMeasuredHeight();
    int scrollY = getScrollY();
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

  protected void onLayout(boolean paramBoolean, int paramInt1, int paramInt2, int paramInt3, int paramInt4)
  {
    super.onLayout(paramBoolean, paramInt1, paramInt2, paramInt3, paramInt4);
    // The listener is attached once, on the first layout, and only when the first child is a
    // HeaderLinearLayout.
    if (!this.listenerAttached)
    {
      this.listenerAttached = true;
      View localView = getChildAt(0);
      if ((localView instanceof HeaderLinearLayout))
        ((HeaderLinearLayout)localView).setLayoutListener(new HeaderScrollListener(this));
    }
  }

  protected void onScrollChanged(int paramInt1, int paramInt2, int paramInt3, int paramInt4)
  {
    super.onScrollChanged(paramInt1, paramInt2, paramInt3, paramInt4);
    // Re-pins the header on every scroll step.
    pinHeaderToScroll();
  }
}
