/*
 * Waits one second on a background thread, then tells the list on the UI thread that its refresh
 * finished, without loading any data.
 */
package com.lanrora.dota.view;

import android.os.AsyncTask;

class RefreshTask extends AsyncTask<Void, Void, Void> {
	
	final ListRefreshListener listener;
	
	RefreshTask(ListRefreshListener listener){
		this.listener = listener;
	}
	
	protected Void simulateDelay(Void... voids) {
		try {
			Thread.sleep(1000);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	protected void finishRefresh(Void param) {
		listener.listView.onRefreshComplete();
	}

	@Override
	protected Void doInBackground(Void... params) {
		return this.simulateDelay(params);
	}
	
	@Override
    protected void onPostExecute(Void result) {
        this.finishRefresh(result);
    }
}
