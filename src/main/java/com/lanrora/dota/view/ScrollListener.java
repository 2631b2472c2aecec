/*
 * Receives new and old scroll coordinates; HeaderScrollListener implements it.
 */
package com.lanrora.dota.view;

public interface ScrollListener {

	void onScrollChanged(int x, int y, int oldX, int oldY);
	
}
