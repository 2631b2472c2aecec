// Stand-in for the GE ad SDK interface com.sevensdk.ge.listener.DownloadEventListener.
package com.sevensdk.ge.listener;

import com.sevensdk.ge.model.DownloadQueueItem;
import com.sevensdk.ge.model.DownloadTask;

import java.util.Queue;

public interface DownloadEventListener {
	public void onTaskComplete(DownloadTask task);

	public void onTaskFailed(DownloadTask task, int errorType);

	public void onProgress(DownloadTask task, int speed, int downloaded, int totalSize);

	public void onItemCreated(DownloadQueueItem item);

	public void onItemPaused(DownloadQueueItem item, int downloadSpaceId);

	public void onTaskQueued(Queue host, int downloadSpaceId, DownloadTask task, int reason);

	public void onTaskDuplicate(Queue host, DownloadTask duplicateTask, int reason);

	public void onTaskPaused(DownloadTask task);

	public void onItemStarted(Queue host, DownloadQueueItem item);
}
