package com.lanrora.dota.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;

import java.util.ArrayList;

/**
 * Draws an optional bitmap inside bounds and lays the text around it line by line.
 */
public class FloatImageText extends View
{
  private final Rect bounds = new Rect();
  private final Rect textBounds = new Rect();
  private Bitmap background;
  private int density = DisplayMetrics.DENSITY_DEFAULT;
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private ArrayList lines;
  private final int[] lineSize = new int[2];
  private String text;

  public FloatImageText(Context paramContext, AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet);
    init();
  }

  public FloatImageText(Context paramContext, AttributeSet paramAttributeSet, int paramInt)
  {
    super(paramContext, paramAttributeSet, paramInt);
    init();
  }

  private void init()
  {
    this.density = getResources().getDisplayMetrics().densityDpi;
    this.lines = new ArrayList();
    this.paint.setTextSize(30F);
    this.paint.setColor(Color.RED);
    this.paint.setAntiAlias(true);
  }

  // Splits the text into lines that flow around the image bounds
  private void wrapText(Paint paramPaint, String paramString, int paramInt)
  {
    int i = 1;
    int k = 0;
    int m = 0;
    // j is the width left for the current line, m its x position and k the running y offset. i
    // marks whether the line advances k. i5 is set while a new line still needs its slot chosen.
    int j = paramInt;
    Paint.FontMetrics localFontMetrics = this.paint.getFontMetrics();
    // The line height spans the font metrics from top to bottom.
    int n = (int)(localFontMetrics.bottom - localFontMetrics.top);
    Rect localRect = new Rect(this.bounds);
    // lineSize[0] holds the widest line, which onMeasure adds to the image width.
    this.lineSize[0] = 0;
    int i2 = paramString.length();
    int i3 = 0;
    int i4 = 0;
    int i5 = 1;
    while (i3 < i2)
    {
      // Grows the candidate run [i3, i4) one character at a time and re-measures it.
      i4++;
      if (i4 <= i2)
      {
    	  Log.d("gc", "offsetY--------- = " + localRect.bottom);
        paramPaint.getTextBounds(paramString, i3, i4, this.textBounds);
        int i6;
        if (i5 != 0)
        {
          i6 = n + k;
          if (localRect.top >= i6)
          {
            m = 0;
            i = 1;
            i5 = 0;
            j = paramInt;
          }
          else if ((i != 0) && (localRect.bottom >= i6) && (localRect.left >= this.textBounds.width()))
          {
            m = 0;
            j = localRect.left;
            i5 = 0;
            i = 0;
          }
          else if ((localRect.bottom >= i6) && (paramInt - localRect.right >= this.textBounds.width()))
          {
            m = localRect.right;
            j = paramInt - localRect.right;
            i5 = 0;
            i = 1;
          }
          else if ((localRect.bottom >= i6) && (paramInt - localRect.right < this.textBounds.width()))
          {
            m = 0;
            j = localRect.left;
            k += n;
            i = 1;
            i5 = 0;
          }
          else
          {
            if (k < localRect.bottom)
              k = localRect.bottom;
            m = 0;
            i = 1;
            i5 = 0;
            j = paramInt;
          }
        }
        Log.d("gc", "offsetY1 = " + k);
        // When the run overflows the slot, the run minus its last character becomes a line, and
        // the next line starts at that character. With i3=0 and i4=6, "abcde" is emitted and
        // wrapping restarts at index 5.
        if (this.textBounds.width() > j)
        {
          TextLine localTextLine = new TextLine(this);
          localTextLine.text = paramString.substring(i3, i4 - 1);
          localTextLine.x = m;
          this.lines.add(localTextLine);
          this.lineSize[0] = Math.max(this.lineSize[0], (int)paramPaint.measureText(localTextLine.text));
          if (i != 0)
          {
            k += n;
            localTextLine.y = k;
            Log.d("gc", "offsetY1 = " + k + " ^^^^^^^^^^^^^lineHeight = " + n);
          }
          else
          {
            // A line placed left of the image does not advance k, so the line beside it on the
            // right shares the same baseline.
            localTextLine.y = (k + n);
            Log.d("gc", "offsetY2 = " + k + " ^^^^^^^^^^^^^lineHeight = " + n);
          }
          i3 = i4 - 1;
          i5 = 1;
        }
      }
      else
      {
        if (i3 <= i2 - 1)
        {
          if (i != 0)
            k += n;
          TextLine localTextLine = new TextLine(this);
          localTextLine.text = paramString.substring(i3, i4 - 1);
          localTextLine.x = m;
          localTextLine.y = k;
          this.lines.add(localTextLine);
          this.lineSize[0] = Math.max(this.lineSize[0], (int)paramPaint.measureText(localTextLine.text));
        }
        // lineSize[1] holds the last baseline offset, which onMeasure uses as the text height.
        this.lineSize[1] = k;
        return;
      }
    }
    this.lineSize[1] = k;
  }

  protected void onDraw(Canvas paramCanvas)
  {
    if (this.background != null)
      paramCanvas.drawBitmap(this.background, null, this.bounds, null);
    int i = this.lines.size();
    for (int j = 0; j < i; j++)
    {
      TextLine localTextLine = (TextLine)this.lines.get(j);
      paramCanvas.drawText(localTextLine.text, localTextLine.x, localTextLine.y, this.paint);
    }
    System.out.println(this.lines);
  }

  /**
   * Re-wraps on every measure pass. Clearing lines first stops repeated passes from piling up
   * duplicate lines.
   */
  protected void onMeasure(int paramInt1, int paramInt2)
  {
    int i = 0;
    int j = 0;
    i += this.bounds.width();
    j += this.bounds.height();
    if ((this.text != null) && (this.text.length() > 0))
    {
      this.lines.clear();
      // resolveSize with Integer.MAX_VALUE yields the parent's width for EXACTLY or AT_MOST, for
      // example 720 under AT_MOST 720. It stays MAX_VALUE when unspecified.
      int k = resolveSize(Integer.MAX_VALUE, paramInt1);
      wrapText(this.paint, this.text, k);
      int m = this.lineSize[0];
      int n = this.lineSize[1];
      i += m;
      // Height is the larger of the image height and the text height.
      j = Math.max(j, n);
    }
    i = Math.max(i, getSuggestedMinimumWidth());
    j = Math.max(j, getSuggestedMinimumHeight());
    setMeasuredDimension(resolveSize(i, paramInt1), resolveSize(j, paramInt2));
  }

}
