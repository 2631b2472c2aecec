/*
 * An image view that changes its picture while it is dragged. Near the left screen edge it shows
 * one side icon, near the right edge another, and elsewhere the default picture.
 */
package com.lanrora.dota.view;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.lanrora.dota.LogoActivity;
import com.lanrora.dota.R;

public class EdgeHintImageView extends ImageView {

	int [] location = new int[2];
	
	public EdgeHintImageView(Context context) {
		super(context);
		this.setImageResource(R.drawable.kuzai03);
	}
	
	public void showLeftIcon(){
		this.setImageResource(R.drawable.kuguo_side);
	}
	
	public void showRightIcon(){
		this.setImageResource(R.drawable.kuguo_side2);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent e) {
		
		if(e.getAction() == MotionEvent.ACTION_MOVE){
			int myWidth = this.getMeasuredWidth();
			this.getLocationOnScreen(location);
			int x = location[0];
			// The left test is x < width + 5, so a 60 px wide view shows the left icon while x is
			// below 65. The right test uses LogoActivity.screenWidth and the same width.
			if(x - myWidth < 5){
				this.showLeftIcon();
			}else if(LogoActivity.screenWidth - x - myWidth < 8){
				this.showRightIcon();
			}else{
				this.setImageResource(R.drawable.kuzai03);
			}
		}
		// Pictures change only on ACTION_MOVE, and every event still goes through normal dispatch.
		return super.dispatchTouchEvent(e);
	}

}
