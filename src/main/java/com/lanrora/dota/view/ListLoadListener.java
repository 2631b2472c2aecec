/*
 * Callback for ListLoadController's next-page requests; it receives the controller so it can
 * update the footer.
 */
package com.lanrora.dota.view;

/**
 * Told by ListLoadController when the list is dragged at its end and the next page is wanted.
 */
public interface ListLoadListener {

	public void onLoadMore(ListLoadController controller);
}
