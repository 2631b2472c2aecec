/*
 * A content-sized popup built from pop_light_layout with two buttons. Confirm stores that the tip
 * was seen and closes it; close only closes it. Being focusable and outside-touchable with a
 * background, it can also close on a touch outside.
 */
package com.lanrora.dota.view;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.PopupWindow;

import com.lanrora.dota.R;

public class LightTipPopup extends PopupWindow {
	public LightTipPopup(Context context) {
        super(context);
      
        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.pop_light_layout, null);

        Button confirm = (Button)contentView.findViewById(R.id.lightpopConfirm);
        // Each listener keeps this popup so it can dismiss it, and confirm also needs the context
        // to reach preferences.
        confirm.setOnClickListener(new LightTipConfirmListener(this, context));
        Button close = (Button)contentView.findViewById(R.id.lightpopClose);
        close.setOnClickListener(new LightTipCloseListener(this));
        setContentView(contentView);
        setWidth(LayoutParams.WRAP_CONTENT);
        setHeight(LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());
    }
}
