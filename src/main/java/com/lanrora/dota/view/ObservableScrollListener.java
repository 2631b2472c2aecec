/*
 * Notified with the scrolling ObservableScrollView and its new and old scroll offsets.
 */
package com.lanrora.dota.view;

public interface ObservableScrollListener {

	public void onObservableScrollChanged(ObservableScrollView scrollView, int x, int y, int oldX, int oldY);
}
