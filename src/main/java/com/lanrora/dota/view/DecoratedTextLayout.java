/*
 * Builds a horizontally centred row that places a caption between two decorative images (left
 * image, text, right image) and returns it unattached, for the caller to add to a parent.
 */
package com.lanrora.dota.view;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanrora.dota.R;

public class DecoratedTextLayout {

	public static LinearLayout  createTextLayout(Context context, String text){
		
        LinearLayout layout = new LinearLayout(context);
        layout.setPadding(0, 10, 0, 10);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        
		ImageView left = new ImageView(context);
		left.setImageResource(R.drawable.main_line_picture_left);
		
		TextView sub = new TextView(context);
		sub.setText(text);
		sub.setTextColor(context.getResources().getColor(R.color.royalblue));
		// One-argument setTextSize is in scaled pixels, while the padding values above and below
		// are raw pixels.
		sub.setTextSize(18);
		sub.setPadding(5, 5, 5, 0);
		
		ImageView right = new ImageView(context);
		right.setImageResource(R.drawable.main_line_picture_right);
		
		layout.addView(left);
		layout.addView(sub);
		layout.addView(right);
		
		return layout;
	}
}
