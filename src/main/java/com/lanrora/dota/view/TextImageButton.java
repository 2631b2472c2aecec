/*
 * An image button that paints an optional red text label over its image, centred horizontally.
 */
package com.lanrora.dota.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.widget.ImageButton;

public class TextImageButton extends ImageButton {
	
	private Paint paint = new Paint();
	
	private String text;

	public TextImageButton(Context context) {
		super(context);
		
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setColor(Color.RED);
	}
	
	public void setText(String text){
		this.text = text;
		invalidate();
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		
		if(text != null)
			canvas.drawText(text, this.getWidth() / 2, this.getHeight()/2, paint);
	}
}
