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

  public FloatImageText(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    init();
  }

  public FloatImageText(Context context, AttributeSet attrs, int defStyle)
  {
    super(context, attrs, defStyle);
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
  private void wrapText(Paint textPaint, String content, int maxWidth)
  {
    int advance = 1;
    int offsetY = 0;
    int offsetX = 0;
    // slotWidth is the width left for the current line, offsetX its x position. advance marks
    // whether the line advances offsetY. needsSlot is set while a new line still needs its slot.
    int slotWidth = maxWidth;
    Paint.FontMetrics fontMetrics = this.paint.getFontMetrics();
    // The line height spans the font metrics from top to bottom.
    int lineHeight = (int)(fontMetrics.bottom - fontMetrics.top);
    Rect imageBounds = new Rect(this.bounds);
    // lineSize[0] holds the widest line, which onMeasure adds to the image width.
    this.lineSize[0] = 0;
    int length = content.length();
    int start = 0;
    int end = 0;
    int needsSlot = 1;
    while (start < length)
    {
      // Grows the candidate run [start, end) one character at a time and re-measures it.
      end++;
      if (end <= length)
      {
    	  Log.d("gc", "offsetY--------- = " + imageBounds.bottom);
        textPaint.getTextBounds(content, start, end, this.textBounds);
        int lineBottom;
        if (needsSlot != 0)
        {
          lineBottom = lineHeight + offsetY;
          if (imageBounds.top >= lineBottom)
          {
            offsetX = 0;
            advance = 1;
            needsSlot = 0;
            slotWidth = maxWidth;
          }
          else if ((advance != 0) && (imageBounds.bottom >= lineBottom) && (imageBounds.left >= this.textBounds.width()))
          {
            offsetX = 0;
            slotWidth = imageBounds.left;
            needsSlot = 0;
            advance = 0;
          }
          else if ((imageBounds.bottom >= lineBottom) && (maxWidth - imageBounds.right >= this.textBounds.width()))
          {
            offsetX = imageBounds.right;
            slotWidth = maxWidth - imageBounds.right;
            needsSlot = 0;
            advance = 1;
          }
          else if ((imageBounds.bottom >= lineBottom) && (maxWidth - imageBounds.right < this.textBounds.width()))
          {
            offsetX = 0;
            slotWidth = imageBounds.left;
            offsetY += lineHeight;
            advance = 1;
            needsSlot = 0;
          }
          else
          {
            if (offsetY < imageBounds.bottom)
              offsetY = imageBounds.bottom;
            offsetX = 0;
            advance = 1;
            needsSlot = 0;
            slotWidth = maxWidth;
          }
        }
        Log.d("gc", "offsetY1 = " + offsetY);
        // When the run overflows the slot, the run minus its last character becomes a line, and
        // the next line starts at that character. With start=0 and end=6, "abcde" is emitted and
        // wrapping restarts at index 5.
        if (this.textBounds.width() > slotWidth)
        {
          TextLine line = new TextLine(this);
          line.text = content.substring(start, end - 1);
          line.x = offsetX;
          this.lines.add(line);
          this.lineSize[0] = Math.max(this.lineSize[0], (int)textPaint.measureText(line.text));
          if (advance != 0)
          {
            offsetY += lineHeight;
            line.y = offsetY;
            Log.d("gc", "offsetY1 = " + offsetY + " ^^^^^^^^^^^^^lineHeight = " + lineHeight);
          }
          else
          {
            // A line placed left of the image does not advance offsetY, so the line beside it on
            // the right shares the same baseline.
            line.y = (offsetY + lineHeight);
            Log.d("gc", "offsetY2 = " + offsetY + " ^^^^^^^^^^^^^lineHeight = " + lineHeight);
          }
          start = end - 1;
          needsSlot = 1;
        }
      }
      else
      {
        if (start <= length - 1)
        {
          if (advance != 0)
            offsetY += lineHeight;
          TextLine line = new TextLine(this);
          line.text = content.substring(start, end - 1);
          line.x = offsetX;
          line.y = offsetY;
          this.lines.add(line);
          this.lineSize[0] = Math.max(this.lineSize[0], (int)textPaint.measureText(line.text));
        }
        // lineSize[1] holds the last baseline offset, which onMeasure uses as the text height.
        this.lineSize[1] = offsetY;
        return;
      }
    }
    this.lineSize[1] = offsetY;
  }

  protected void onDraw(Canvas canvas)
  {
    if (this.background != null)
      canvas.drawBitmap(this.background, null, this.bounds, null);
    int count = this.lines.size();
    for (int j = 0; j < count; j++)
    {
      TextLine line = (TextLine)this.lines.get(j);
      canvas.drawText(line.text, line.x, line.y, this.paint);
    }
    System.out.println(this.lines);
  }

  /**
   * Re-wraps on every measure pass. Clearing lines first stops repeated passes from piling up
   * duplicate lines.
   */
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
  {
    int width = 0;
    int height = 0;
    width += this.bounds.width();
    height += this.bounds.height();
    if ((this.text != null) && (this.text.length() > 0))
    {
      this.lines.clear();
      // resolveSize with Integer.MAX_VALUE yields the parent's width for EXACTLY or AT_MOST, for
      // example 720 under AT_MOST 720. It stays MAX_VALUE when unspecified.
      int availableWidth = resolveSize(Integer.MAX_VALUE, widthMeasureSpec);
      wrapText(this.paint, this.text, availableWidth);
      int textWidth = this.lineSize[0];
      int textHeight = this.lineSize[1];
      width += textWidth;
      // Height is the larger of the image height and the text height.
      height = Math.max(height, textHeight);
    }
    width = Math.max(width, getSuggestedMinimumWidth());
    height = Math.max(height, getSuggestedMinimumHeight());
    setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
  }

}
