// Stand-in for the Umeng update SDK interface com.umeng.update.UmengUpdateListener.
package com.umeng.update;

public interface UmengUpdateListener {
	public void onUpdateReturned(int updateStatus, UpdateResponse updateInfo);
}
