/*
 * Starts a download once the SDK's download service is bound. It stores the service in GEInstance
 * and uses TaskRegistry.runningUrls to avoid starting the same URL twice. DownloadListener removes
 * the URL again when a download ends.
 */
package com.seldato.seven.utils;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.seldato.seven.common.TaskRegistry;
import com.seldato.seven.main.GEInstance;
import com.sevensdk.ge.service.DownloadBinder;

class DownloadServiceConnection implements ServiceConnection{
final DownloadController downloader;

DownloadServiceConnection(DownloadController controller) {
		super();
		downloader = controller;
	}

@Override
public void onServiceConnected(ComponentName name, IBinder service) {
	GELogger.log("GENotifiDownLoader", "绑定下载服务成功");
	DownloadBinder downBinder = (DownloadBinder)service;
	// Other code reaches the service through this global. It is cleared again in
	// onServiceDisconnected.
	GEInstance.downService = downBinder.getService();
	// A URL already in runningUrls only shows a toast. A new URL is recorded and started.
	if(!TaskRegistry.runningUrls.contains(downloader.url)){
		if(GEInstance.isShowRemindScore){
			ResourceUtil.showToast(downloader.context, "恭喜你此次下载可以获得积分");
		}
		GEFileUtil.getInstance().recordData(GEFileUtil.MOBILEA);
		// The URL is added before startDownload, so a second bind that arrives during the start
		// sees it as running.
		TaskRegistry.runningUrls.add(downloader.url);
		downloader.startDownload();
	}else{
		ResourceUtil.showToast(downloader.context, downloader.title + "正在下载中。。");
	}
}

@Override
public void onServiceDisconnected(ComponentName name) {
	GELogger.log("GENotifiDownLoader", "绑定下载服务失败");
	GEInstance.downService = null;
}
}
