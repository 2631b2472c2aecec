/*
 * Updates one download's progress on the controller's handler thread. It logs the fraction done,
 * the speed and the sizes, then refreshes the notification. The notification is either a standard
 * one or a custom layout, chosen by GEInstance.DOWN_STYLE. The notification object is copied from
 * the task's own controller into the listener's controller before use.
 */
package com.seldato.seven.utils;

import android.app.PendingIntent;
import android.content.Intent;

import com.seldato.seven.main.GEInstance;
import com.sevensdk.ge.model.DownloadTask;

class DownloadProgressTask implements Runnable {
final DownloadListener listener;
private final int totalBytes;

DownloadProgressTask(DownloadListener downloadListener, DownloadTask downloadTask,
		int downloadedBytes, int totalBytes, int speed) {
	super();
	listener = downloadListener;
	this.task = downloadTask;
	this.downloadedBytes = downloadedBytes;
	this.totalBytes = totalBytes;
	this.speed = speed;
}
private final int downloadedBytes;
private final int speed;
private final DownloadTask task;
@Override
public void run() {
	float doneFraction;
	
	// The controller comes from the task, and it may not be listener.downloader. Its title,
	// notification and notificationId are used, but the listener's context and manager are used.
	DownloadController ctrl = (DownloadController)task.getController();
	// This uses float division. For example, 512000 of 2048000 gives 0.25, shown as 25%. A
	// totalBytes of 0 gives Infinity or NaN instead of an exception.
	doneFraction = (float)downloadedBytes / totalBytes;
	// Integer division truncates. For example, 153600 bytes per second gives "150KB/S".
	String speedInfo = speed/1024 + "KB/S";
	
	String sizeInfo = DownloadController.formatSize(downloadedBytes) + "/" + DownloadController.formatSize(totalBytes);
	DownloadController.appendLog(listener.downloader,
			ctrl.title +  "\t" +
			doneFraction + "\t" +
			speedInfo+ "\t" +
			sizeInfo + "\t" +
			task.getStatus());
	listener.downloader.notification = ctrl.notification;
	// Style 0 uses the standard text layout, and style 1 updates a custom view. Any other style
	// only logs.
	if(listener.downloader.notification != null 
			&& GEInstance.DOWN_STYLE == 0){
		PendingIntent contentIntent = PendingIntent.getActivity(
				listener.downloader.context, 0,
				new Intent(), PendingIntent.FLAG_CANCEL_CURRENT);
		listener.downloader.notification.setLatestEventInfo(listener.downloader.context,
				ctrl.title, "正在下载，已完成" +  (int)(doneFraction*100) + "%",contentIntent); // 绑定通知，变更消息  
		listener.downloader.notificationManager.notify(ctrl.notificationId,
				listener.downloader.notification);
	}else if(listener.downloader.notification != null 
			&& GEInstance.DOWN_STYLE == 1){
		// The view ids are looked up by name on each update. The progress bar has a maximum of 100
		// and gets the truncated percent.
		listener.downloader.notification.contentView.setTextViewText(
				ResourceUtil.getResourceId(listener.downloader.context, 
						"id", "genotidownTitle"), 
						ctrl.title + " " + (int)(doneFraction*100) + "%");
		listener.downloader.notification.contentView.setProgressBar(
				ResourceUtil.getResourceId(listener.downloader.context, 
						"id", "genotidownProgress"), 
				100,(int)(doneFraction*100), false);
		listener.downloader.notificationManager
		.notify(ctrl.notificationId, listener.downloader.notification);
	}
}
}
