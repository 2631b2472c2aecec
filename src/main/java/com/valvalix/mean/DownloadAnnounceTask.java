/*
 * Sends a one-off "downloaded" notice for one app to the ad server, without retry.
 * DownloadInstallThread starts it on its own thread once the APK has been written.
 */
package com.valvalix.mean;

import android.net.Uri;

/**
 * 发送下载完成通知给服务器
 *
 */
class DownloadAnnounceTask implements Runnable {
    private final String appId;
    private final String appName;

    DownloadAnnounceTask(String appId, String appName) {
        this.appId = appId;
        this.appName = appName;
    }

    public void run() {
        QuMiOfLog.i("announce downloaded", "starting downloaded announce...");

        // 要发送的参数
        String postParams = QuMiOfConnectCore.getURLParams();
        postParams += "&" + "ad_id=" + appId;
        // The name is URI-encoded, while the id is appended raw.
        postParams += "&" + "ad_subject=" + Uri.encode(appName);
        postParams += "&";
        String url = "http://exp.adwall.example/api/sdk/wallboard/stat/downloaded?";
        // 下载完成通知请求
        String result = QuMiURLConnection.connectToURL(url, postParams);

        QuMiOfLog.i("announce downloaded", "request url = " + url + postParams);
        QuMiOfLog.i("announce downloaded", "result = " + result);
    }
}
