/*
 * Turns QumiChildView outcomes into requestAdSuccess or requestAdFail on the owning QumiAdapter,
 * passing that adapter's current adView.
 */
package com.lanrora.dota.ad;

class QumiListener implements AdCallback {
	final QumiAdapter adapter;

	QumiListener(QumiAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onSuccess() {
		adapter.requestAdSuccess(adapter.adView);
	}

	@Override
	public void onFailure() {
		adapter.requestAdFail(adapter.adView);
	}
}
