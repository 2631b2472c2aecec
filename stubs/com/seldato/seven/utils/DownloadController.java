// Stand-in for the GE ad SDK class com.seldato.seven.utils.DownloadController (one app download with
// its notification): it starts no download; nothing creates it.
package com.seldato.seven.utils;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Handler;

import com.sevensdk.ge.model.DownloadTask;

import java.io.File;

class DownloadController {
	Context context;
	String url;
	String title;
	File saveDir;
	Handler handler;
	Notification notification;
	NotificationManager notificationManager;
	int notificationId;

	static void appendLog(DownloadController controller, String text) {
		GELogger.log("GENotifiDownLoader", text);
	}

	static void removeTask(DownloadController controller, DownloadTask task) {
	}

	static String formatSize(int bytes) {
		return bytes / 1024 + "KB";
	}

	void onDownloadFinished(File file, DownloadTask task) {
	}

	void showNotification() {
	}

	void startDownload() {
	}
}
