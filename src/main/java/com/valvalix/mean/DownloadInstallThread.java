/*
 * Downloads an APK over HTTP into a "qumi" folder on external storage, launches the system
 * installer and then tracks whether the package gets installed. run() marks the app's download
 * state as 1 in "qumiAppStats", keyed by app name, and streams the response body to disk. down()
 * then records the finish time and calls onDownSucc, which sets the state to 2, updates the web
 * page and starts DownloadAnnounceTask. down() next opens the installer and either announces the
 * installation or schedules InstallApkCheck on the shared Timer. A failed download is only logged,
 * so its state stays at 1.
 */
package com.valvalix.mean;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Timer;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

/**
 * 该线程类处理下载应用下载
 *
 */
class DownloadInstallThread extends Thread {

    private final QMOfsActivity activity;
    private final WallBoardJavaScriptInterfaceNow wallBoard;
    private final String url;
    private final String appName;
    private final String appId;
    private final String packageName;
    /**
     * Passed through to the installation announcement and to the scheduled install checks.
     */
    private final int installPoint;
    /**
     * Shared Timer that is canceled once the package is found installed, or otherwise used to
     * schedule repeated install checks.
     */
    private final Timer timer;

    public DownloadInstallThread(QMOfsActivity activity, WallBoardJavaScriptInterfaceNow wallBoard,
            String url, String appName, String packageName, String appId, int installPoint, Timer timer) {
        this.activity = activity;
        this.wallBoard = wallBoard;
        this.url = url;
        this.appName = appName;
        this.packageName = packageName;
        this.appId = appId;
        this.installPoint = installPoint;
        this.timer = timer;
    }

    @Override
    public void run() {
        // The run goes through the activity's handler because this code runs on a background
        // thread.
        activity.mHandler.post(activity.mMakeNotice);

        SharedPreferencesHelper qumiAppStatSP = new SharedPreferencesHelper(activity, "qumiAppStats");
        // 记录下载状态
        qumiAppStatSP.putInt("" + appName, 1);
        // A download-start timestamp, paired with the dFinishTime key written in down().
        qumiAppStatSP.putLong(appName + "dStart", System.currentTimeMillis());
        QuMiOfLog.i("appname2开始下载", "mappNamed " + appName + " = 1");

        InputStream input = null;
        FileOutputStream fos = null;
        int count = 0;

        // 请求地址
        HttpClient httpClient = new DefaultHttpClient();
        HttpGet getMethod = new HttpGet(url);

        try {
            HttpResponse response = httpClient.execute(getMethod);
            // A non-200 status is turned into an IOException so it follows the same path as other
            // I/O errors: it is logged, no file is written and the state stays at 1.
            if (response.getStatusLine().getStatusCode() != HttpStatus.SC_OK) {
                throw new IOException("download failed: " + response.getStatusLine());
            }
            HttpEntity entity = response.getEntity();

            entity.getContentLength();
            input = entity.getContent();
            if (input != null) {
                File dir = new File(Environment.getExternalStorageDirectory(),
                        "/qumi");
                File file = new File(dir, appName + ".apk");
                // The name is rejected if it resolves outside the download folder; for example,
                // "../x" becomes x.apk in the storage root, which does not start with the qumi
                // path, so an IOException is thrown.
                if (!file.getCanonicalPath().startsWith(dir.getCanonicalPath() + File.separator)) {
                    throw new IOException("invalid file name: " + appName);
                }
                // A file that already exists is not recreated but is overwritten from the start by
                // FileOutputStream.
                if (!file.exists()) {
                    // 文件不存在时创建目录
                    dir.mkdirs();
                }
                fos = new FileOutputStream(file);
                byte[] buff = new byte[1024];
                int res = 0;
                while ((res = input.read(buff)) != -1) {
                    count += res;
                    fos.write(buff, 0, res);
                }
                fos.flush();
                // The stream is closed before down() so the installer sees the complete file; the
                // second close in finally has no further effect.
                fos.close();
                //文件下载完毕
                down();
            }
        } catch (ClientProtocolException e) {
            Log.i("ClientProtocolException", "下载服务器ClientProtocolException");
        } catch (IOException e) {
            Log.i("IOException", "IOException");
        } finally {
            // Errors while closing are swallowed because the download outcome has already been
            // decided.
            try {
                if (fos != null) {
                    fos.close();
                }
                if (input != null) {
                    input.close();
                }
            } catch (IOException e) {
            }
        }
    }

    /**文件下载完成
     *
     */
    private void down() {
        SharedPreferencesHelper qumiAppStatSP = new SharedPreferencesHelper(activity, "qumiAppStats");
        qumiAppStatSP.putLong(appName + "dFinishTime", System.currentTimeMillis());
        // The order matters: state 2 and the download notice come first, then the installer, then
        // the install check.
        onDownSucc();
        openApk();
        QuMiOfLog.i("临时", "mappNamed = " + appName);
        QuMiOfLog.i("临时", "mPackagenamed =" + packageName);
        // startActivity returns before the user finishes installing, so this check can find the
        // package missing and fall to the timer branch.
        boolean isExist = wallBoard.checkExists(packageName, appId);
        if (isExist == true) {
            QuMiOfLog.i("announceInstalledT", "start to announceInstalledT");
            SharedPreferencesHelper insSP = new SharedPreferencesHelper(activity, "qumiinsan");
            // A null value means no install announcement is recorded for this appId, so one is
            // sent; "1" means it was already sent, and any other value does nothing.
            String isSend = insSP.getValue(appId + "anins");
            // Page updates run only while the static webView exists.
            if (QMOfsActivity.webView != null)
            {
                activity.loadOnUiThread("javascript:updateState(" + appId + ", 1)");
                QuMiOfLog.i("即将通知服务器更改状态", "直接打开通知服务器更改应用按钮状态" + appId);
            }
            if (isSend == null) {
                QuMiOfLog.i("equal", "equal 安装检查字符串检查  null");
                wallBoard.announceInstalledT(installPoint);
            } else if (isSend.equalsIgnoreCase("1")) {
                QuMiOfLog.i("equal", "equal 安装检查字符串检查 通知已经发送过");
            }
            QuMiOfLog.i("trace", "即将取消timer3");
            // Canceling stops every check already scheduled on this timer, and a canceled Timer
            // rejects any later schedule call.
            timer.cancel();
        } else {
            QuMiOfLog.i("announceInstalledT", "not exist no need to announceInstalledT");
            QuMiOfLog.i("临时断电","临时断点");
            // The first check runs after 5 seconds and then repeats every 20 seconds on the shared
            // timer.
            timer.schedule(new QMOfsActivity.InstallApkCheck(activity, packageName,
                    appId,  installPoint,timer), 5000, 20000);
            QuMiOfLog.i("临时断电","临时断点");
        }

    }

    /**下载完成
     *
     */
    private void onDownSucc() {
        QuMiOfLog.i("WallBoardJavaScriptInterfaceNow", "download finished start to announce");
        QuMiOfLog.i("trace", "mAppId onDownSucc= " + appId);
        QuMiOfLog.i("trace", "appName2 onDownSucc= " + appName);

        QuMiOfLog.i("trace", "--------------开始发送下载完成通知----------------");
        // 记录下载状态
        SharedPreferencesHelper qumiAppStatSP = new SharedPreferencesHelper(activity, "qumiAppStats");
        // This overwrites the value 1 set at download start, marking the app as downloaded but not
        // yet installed.
        qumiAppStatSP.putInt("" + appName, 2);
        QuMiOfLog.i("appName2下载完成", "appName2:" + appName + "=2");

        if (QMOfsActivity.webView != null)
        {
            QuMiOfLog.e("1111", "222222发送状态2:已下载未安装");
            activity.loadOnUiThread("javascript:updateState(" + appId + ", 2)");
            QuMiOfLog.e("1111", "222222发送状态2:已下载未安装");
        }
        // The notice runs on its own thread so the network call does not delay opening the
        // installer.
        new Thread(new DownloadAnnounceTask(appId, appName)).start();

    }

    //打开apk安装文件的核心代码
    private void openApk() {

        QuMiOfLog.i("openApk", "将要打开进行安装");
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The path must match the one written in run(): external storage, then /qumi/, then
        // appName plus ".apk"; the MIME type routes the intent to the package installer.
        intent.setDataAndType(Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "/qumi/" + appName + ".apk")), "application/vnd.android.package-archive");
        activity.startActivity(intent);
    }
}
