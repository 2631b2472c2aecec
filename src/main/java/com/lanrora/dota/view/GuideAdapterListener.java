/*
 * Callback through which a GuideAdapter asks its owner for the next page of guides.
 */
package com.lanrora.dota.view;

public interface GuideAdapterListener {
	public void onLoadMore(GuideAdapter adapter);
}
