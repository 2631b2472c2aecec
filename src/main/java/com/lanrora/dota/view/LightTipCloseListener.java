/*
 * Click handler that only closes its LightTipPopup and stores no preference.
 */
package com.lanrora.dota.view;

import android.view.View;

class LightTipCloseListener implements View.OnClickListener {
	
	final LightTipPopup popup;
	
	LightTipCloseListener(LightTipPopup popup){
		this.popup = popup;
	}

	@Override
	public void onClick(View v) {
		popup.dismiss();
	}

}
