// Stand-in for the GIF view com.ant.liao.GifView: a plain View that plays nothing; b() (called when
// the screen is destroyed) has nothing to release.
package com.ant.liao;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class GifView extends View {

	public GifView(Context context) {
		super(context);
	}

	public GifView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void b() {
	}
}
