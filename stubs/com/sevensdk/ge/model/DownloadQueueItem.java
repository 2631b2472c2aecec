// Stand-in for the GE ad SDK type com.sevensdk.ge.model.DownloadQueueItem (a download slot's task).
package com.sevensdk.ge.model;

public interface DownloadQueueItem {
	public int getSpaceId();

	public DownloadTask getTask();
}
