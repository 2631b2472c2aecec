/*
 * On each scroll change, asks the HeaderScrollView to re-pin its header and ignores the
 * coordinates.
 */
package com.lanrora.dota.view;

class HeaderScrollListener implements ScrollListener {
	
	final HeaderScrollView headerView;
	
	HeaderScrollListener(HeaderScrollView view){
		this.headerView = view;
	}
	
	@Override
	public void onScrollChanged(int x, int y, int oldX, int oldY) {
		headerView.pinHeaderToScroll();
	}

}
