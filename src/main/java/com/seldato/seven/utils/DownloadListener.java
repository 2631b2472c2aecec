/*
 * Receives the download SDK's events for one DownloadController. It writes log lines through
 * DownloadController.appendLog and keeps TaskRegistry.runningUrls in step with completion and
 * failure. Progress is handed to the controller's handler as a DownloadProgressTask. A finished
 * file is passed back through onDownloadFinished.
 */
package com.seldato.seven.utils;

import android.widget.Toast;

import com.seldato.seven.common.TaskRegistry;
import com.sevensdk.ge.model.DownloadQueueItem;
import com.sevensdk.ge.model.DownloadTask;
import com.sevensdk.ge.listener.DownloadEventListener;

import java.io.File;
import java.util.Queue;

class DownloadListener implements DownloadEventListener {
    final DownloadController downloader;

    DownloadListener(DownloadController controller) {
    super();
    downloader = controller;
}
	@Override
	public void onTaskComplete(DownloadTask task) {
		DownloadController.appendLog(downloader,task.getName() + " 下载完成\n");
	    DownloadController.removeTask(downloader,task);
	    // The name and extension are joined with no separator, so the extension must carry any
	    // dot.
	    String fileName = task.getName() + task.getExtension();
	    DownloadController.appendLog(downloader,"finish--"+fileName);
	    // Releasing the URL lets DownloadServiceConnection start it again later. This must happen
	    // on both completion and failure.
	    TaskRegistry.runningUrls.remove(downloader.url);
	    File file = new File(downloader.saveDir,fileName);
	    // The file is assumed to be in the controller's saveDir under the joined name.
	    downloader.onDownloadFinished(file, task);
	}
	@Override
	public void onTaskFailed(DownloadTask task, int errorType) {
		DownloadController.appendLog(downloader,task.getName() + " 下载失败，错误类型为: " + errorType + "\n" );
		// Failure frees the URL and drops the task, but it does not call onDownloadFinished.
		TaskRegistry.runningUrls.remove(downloader.url);
        DownloadController.removeTask(downloader,task);
		
	}
	@Override
	public void onProgress(DownloadTask task, int speed, int downloaded,
			int totalSize) {
		// Progress is posted to the controller's handler, so notification updates run on that
		// handler's thread and not in the SDK callback.
		downloader.handler.post(new DownloadProgressTask(this,task,downloaded,totalSize,speed));
	}
	@Override
	public void onItemCreated(DownloadQueueItem item) {
		
	}
	@Override
	public void onItemPaused(DownloadQueueItem item, int downloadSpaceId) {
		DownloadController.appendLog(downloader,item.getSpaceId() + " 号下载空间，暂停下载元素："+ item.getTask().getName() + "\n");
	}
	@Override
	public void onTaskQueued(Queue host, int downloadSpaceId,
			DownloadTask task, int reason) {
		GELogger.log("GENotifiDownLoader",reason + "");
        // Reason 1 logs the task and shows the notification. Reason 2 logs the assigned space. Any
        // other reason is only written to GELogger.
        switch(reason) {
            case 1:
            	DownloadController.appendLog(downloader,task.getName() + " 成功加入下载队列\n");
            	downloader.showNotification();
                break;

            case 2:
            	DownloadController.appendLog(downloader,task.getName() + " 被分配到到 " + downloadSpaceId + " 下载空间\n");
                break;

        }
	}
	@Override
	public void onTaskDuplicate(Queue host, DownloadTask duplicateTask,int reason) {
		// Reason 1 logs and shows a toast, reason 2 only shows a toast, and other reasons are
		// ignored.
		switch(reason) {
        case 1:
        	DownloadController.appendLog(downloader,duplicateTask.getName()+"  正在下载，无须添加\n");
            Toast.makeText(downloader.context,duplicateTask.getName() + " 正在下载",Toast.LENGTH_SHORT).show();
            break;
        case 2:
        	Toast.makeText(downloader.context,duplicateTask.getName() + " 已加入下载队列", Toast.LENGTH_SHORT).show();
            break;
        }	
	}
	@Override
	public void onTaskPaused(DownloadTask task) {
		
	}
	@Override
	public void onItemStarted(Queue host, DownloadQueueItem item) {
		DownloadTask task = item.getTask();
		DownloadController.appendLog(downloader,item.getSpaceId() + " 号下载空间，下载元素 : " + task.getName() + " 开始！\n");
	}
     
}
