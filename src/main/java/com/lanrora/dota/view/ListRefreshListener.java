/*
 * On pull-to-refresh, starts a RefreshTask that waits in the background and then tells the
 * MyListView the refresh is complete.
 */
package com.lanrora.dota.view;

class ListRefreshListener implements PullRefreshListener {
	
	final MyListView listView;
	
	ListRefreshListener(MyListView listView){
		this.listView = listView;
	}

	@Override
	public void onRefresh() {
		RefreshTask task = new RefreshTask(this);
        task.execute();		
	}

}
