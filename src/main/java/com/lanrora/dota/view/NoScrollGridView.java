/*
 * Adds nothing to HeroGridView except the constructor used for inflation, so it can be named in
 * layouts under this name.
 */
package com.lanrora.dota.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A grid that shows all its rows inside a scroll view; the measuring is HeroGridView's.
 */
public class NoScrollGridView extends HeroGridView {
	public NoScrollGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
