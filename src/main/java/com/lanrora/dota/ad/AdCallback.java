/*
 * Callback that QumiChildView uses to report whether an ad display succeeded or failed.
 */
package com.lanrora.dota.ad;

public interface AdCallback {
	public void onSuccess();
	public void onFailure();
}
