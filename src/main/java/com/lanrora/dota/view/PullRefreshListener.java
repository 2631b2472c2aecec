/*
 * Callback with no arguments, run when a pull-to-refresh is triggered.
 */
package com.lanrora.dota.view;

public interface PullRefreshListener {

	public void onRefresh();
}
