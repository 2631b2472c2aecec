/*
 * Forwards every screen-state change to the LightImageView's updateLight and ignores the animate
 * flag.
 */
package com.lanrora.dota.view;

import com.lanrora.dota.util.ScreenStateListener;

class LightImageListener implements ScreenStateListener {
	
	final LightImageView view;
	
	LightImageListener(LightImageView view){
		this.view = view;
	}

	@Override
	public void onScreenStateChanged(boolean animate) {
		view.updateLight();
	}

}
