/*
 * Keeps the icon in step with the shared wake lock. A tap only changes the lock, and the redraw
 * comes back through the listener registered at construction, so every icon built this way follows
 * the same state.
 */
package com.lanrora.dota.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.lanrora.dota.R;
import com.lanrora.dota.util.WakeLockManager;

/**
 * The "keep screen on" icon. A tap acquires or releases WakeLockManager's wake lock, and the icon
 * follows the held state through LightImageListener.
 */
public class LightImageView extends ImageView implements View.OnClickListener {

	public LightImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Registered once per view and never removed here, so each inflated icon adds one more
		// listener.
		WakeLockManager.addListener(new LightImageListener(this));
		setOnClickListener(this);
		// Sets the first image from the current state, because no change event has arrived yet.
		updateLight();
	}

	@Override
	public void onClick(View v) {
		if (WakeLockManager.isWakeLockHeld(getContext()))
			WakeLockManager.releaseWakeLock(getContext(), true);
		else
			WakeLockManager.acquireWakeLock(getContext(), true);
	}

	void updateLight() {
		if (WakeLockManager.isWakeLockHeld(getContext()))
			setImageResource(R.drawable.light_on);
		else
			setImageResource(R.drawable.light_off);
	}
}
