package com.lanrora.dota.view;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.lanrora.dota.R;

/**
 * Popup of five images. A click reports the slot from 0 to 4, then closes the popup.
 */
public class ImageSelectPopup extends PopupWindow  implements View.OnClickListener{

	private ImageView a;
	
	private ImageView b;
	
	private ImageView c;
	
	private ImageView d;
	
	private ImageView e;
	
	private ImageSelectListener listener;
	
	public ImageSelectPopup(Context context) {
        super(context);
      
        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View root = inflater.inflate(R.layout.pop_select_skill, null); 
        
        a = (ImageView)root.findViewById(R.id.imagepopIV1);
        b = (ImageView)root.findViewById(R.id.imagepopIV2);
        c = (ImageView)root.findViewById(R.id.imagepopIV3);
        d = (ImageView)root.findViewById(R.id.imagepopIV4);
        e = (ImageView)root.findViewById(R.id.imagepopIV5);
        
        a.setOnClickListener(this);
        b.setOnClickListener(this);
        c.setOnClickListener(this);
        d.setOnClickListener(this);
        e.setOnClickListener(this);
        
        setContentView(root);
        setWidth(LayoutParams.WRAP_CONTENT);
        setHeight(LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // A non-null background lets outside touches dismiss the popup on older Android versions.
        setBackgroundDrawable(new BitmapDrawable());
    }
	
	/**
	 * The resource ids fill slots 0 to 4 in order.
	 */
	public void setImages(int id1, int id2, int id3, int id4, int id5){
		a.setImageResource(id1);
		b.setImageResource(id2);
		c.setImageResource(id3);
		d.setImageResource(id4);
		e.setImageResource(id5);
	}
	
	public void setImageSelectListener(ImageSelectListener listen){
		listener = listen;
	}

	@Override
	public void onClick(View arg0) {
		// Any other view id reports 0, the same as the first image.
		int index = 0;
		switch(arg0.getId()){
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
		
		// With no listener set, the popup still closes.
		if(listener != null){
			listener.onImageSelected(index);
		}
		
		
		this.dismiss();
	}
}
