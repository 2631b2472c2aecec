/*
 * A popup of five image slots inflated from pop_select_skill. setImages fills the slots in order.
 * A tap on a slot is mapped from its view id to an index from 0 to 4, reported to the registered
 * listener, and the popup closes.
 */
package com.lanrora.dota.view;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.lanrora.dota.R;

public class ImageSelectPopup extends PopupWindow  implements View.OnClickListener{

	private ImageView image1;
	
	private ImageView image2;
	
	private ImageView image3;
	
	private ImageView image4;
	
	private ImageView image5;
	
	private ImageSelectListener listener;
	
	public ImageSelectPopup(Context context) {
        super(context);
      
        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View root = inflater.inflate(R.layout.pop_select_skill, null); 
        
        image1 = (ImageView)root.findViewById(R.id.imagepopIV1);
        image2 = (ImageView)root.findViewById(R.id.imagepopIV2);
        image3 = (ImageView)root.findViewById(R.id.imagepopIV3);
        image4 = (ImageView)root.findViewById(R.id.imagepopIV4);
        image5 = (ImageView)root.findViewById(R.id.imagepopIV5);
        
        // All five slots share one handler, which tells them apart by view id.
        image1.setOnClickListener(this);
        image2.setOnClickListener(this);
        image3.setOnClickListener(this);
        image4.setOnClickListener(this);
        image5.setOnClickListener(this);
        
        setContentView(root);
        setWidth(LayoutParams.WRAP_CONTENT);
        setHeight(LayoutParams.WRAP_CONTENT);
        // Focusable and outside-touchable with a background drawable set, so a touch outside the
        // content can close the popup; the size wraps the inflated content.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());
    }
	
	/**
	 * Takes drawable resource ids in slot order; id1 goes to the slot that reports index 0.
	 */
	public void setImages(int id1, int id2, int id3, int id4, int id5){
		image1.setImageResource(id1);
		image2.setImageResource(id2);
		image3.setImageResource(id3);
		image4.setImageResource(id4);
		image5.setImageResource(id5);
	}
	
	public void setImageSelectListener(ImageSelectListener listen){
		listener = listen;
	}

	@Override
	public void onClick(View v) {
		// If a view id matches no case, index stays 0, so that click reports the first slot.
		int index = 0;
		switch(v.getId()){
		case R.id.imagepopIV1:
			index = 0;
			break;
		case R.id.imagepopIV2:
			index = 1;
			break;
		case R.id.imagepopIV3:
			index = 2;
			break;
		case R.id.imagepopIV4:
			index = 3;
			break;
		case R.id.imagepopIV5:
			index = 4;
			break;		
		}
		
		if(listener != null){
			listener.onImageSelected(index);
		}
		
		
		// The popup is dismissed after every click, whether or not a listener is set.
		this.dismiss();
	}
}
