/*
 * Bridges the offer wall page's JavaScript to native work: dispatch takes an action name and a
 * JSON string, then starts a download, reports per-ad state, or navigates back. For a download it
 * stores the ad's fields in instance fields and picks a path. If the package is not installed and
 * no APK exists under the qumi folder on external storage, it fetches the APK on a worker thread.
 * If the APK is saved, it opens it and polls for the install with WallInstallApkCheck on a Timer.
 * If the package is installed, it launches the app and reports an activation. Server replies award
 * points through activity.earnPointsNotify when return_point is "true", and button state goes back
 * to the page through updateState calls in the WebView. Later download actions overwrite mAppId
 * and mAppName, so report code always uses the values set most recently.
 */
package com.valvalix.mean;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Iterator;
import java.util.Timer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The offer wall page's JavaScript bridge, added to the WebView as "wallboard": runs the actions
 * the page dispatches.
 */
public class WallBoardJavaScriptInterfaceNow{
	Timer timer4;
	final String luyiInterface = "WallBoardJavaScriptInterfaceNow";
	/**
	 * Owner of the handler, the posted runnables, earnPointsNotify and the static webView that
	 * every path here uses.
	 */
	final QMOfsActivity activity;
	ProgressDialog pBar = null;
	String mAppName = "";
	/**
	 * Written by each download action and read by background threads and report methods when they
	 * run, so they see whatever value is current at that moment.
	 */
	String mAppId = "";
	private int mPoint = 0;
	private String mPackage_name = "";
	/**
	 * Install reward from steps_point, passed on to announceInstalledT and WallInstallApkCheck.
	 */
	private int installPoint = 0;
	/**
	 * Only the first element of the steps_point active array is kept.
	 */
	private int activePoint = 0;
	protected WallBoardJavaScriptInterfaceNow(QMOfsActivity activity){
		this.activity = activity;
	}
	//上报激活
	private void anAppAct(final int actCount) {
		new Thread(new Runnable() {
			public void run(){
				String url = QuMiOfConnectCore.getActiveURLParams();
				try{
					String activeParams = url + "&task_id=" + mAppId + "&ad_subject=" + mAppName + "&active_count=" + actCount;
					QuMiOfLog.i(luyiInterface,"adwall announceAppActive activeParams = "+activeParams);
					String result = QuMiURLConnection.connectToURL(QuMiOfConnectCore.announceAppActiveURL, activeParams);
					QuMiOfLog.i("adwallannounceAppActive","start connect adwall");
					QuMiOfLog.i("adwallannounceAppActive","core.result = "+result);
					if(result == null){
						QuMiOfLog.i("adwall","激活通知失败，或者无返回");
					} else {
						JSONObject jo = new JSONObject(result);
						String state = jo.getString("state");
						if(state.equalsIgnoreCase("success")){
							//上报激活：成功
							JSONObject data = new JSONObject(jo.getString("data"));
							String returnPoint = data.getString("return_point");
							int point = data.getInt("point");
							if(returnPoint.equalsIgnoreCase("true")){
								QuMiOfLog.i("激活积分上报","激活成功奖励积分: "+point );
								if (activity.earnPointsNotify != null) {
									activity.earnPointsNotify.earnedQuMiPoints(point);
								}
								else {
									QuMiOfLog.i("QuMiEarnPointsNotify","QuMiEarnPointsNotify is null");
								}
							}else{
								QuMiOfLog.i("~~~~~~~~~",returnPoint);
								QuMiOfLog.i("激活上报","激活上报成功 无需奖励 ");
							}
						} else if(state.equalsIgnoreCase("error")){
							//上报激活：失败
							QuMiOfLog.i("adwallannounceAppActive","激活通知 失败 ");
						}
					}
				}catch(Exception e){
					QuMiOfLog.i("adwallannounceAppActive","activeqq获取连接信息的参数错误");
				}
			}
		}).start();		
	}
	//上报安装
	final void announceInstalledT(final int point) {
		try{
			String params = QuMiOfConnectCore.getURLParams() + "&"+ "ad_id=" + mAppId
					+ "&" +"ad_subject=" + mAppName + "&";
			String result = QuMiURLConnection.connectToURL("http://exp.adwall.example/api/sdk/wallboard/stat/installed?",params);
			QuMiOfLog.i("安装检查首次检查","通知url= " + "http://exp.adwall.example/api/sdk/wallboard/stat/installed?" + params);
			QuMiOfLog.i("安装检查首次检查","通知返回的结果result = " +result);
			if(result == null){
				QuMiOfLog.i("adwall发送安装通知","通知失败或者无返回");
			} else {
				JSONObject jo = new JSONObject(result);
				String state = jo.getString("state");
				JSONObject dataob = new JSONObject(jo.getString("data"));
				String returnPoint = dataob.getString("return_point");
				int point2 = dataob.getInt("point");
				if(state.equalsIgnoreCase("success")){
					QuMiOfLog.e("adwall发送安装通知","安装通知 成功 ");
					new SharedPreferencesHelper(activity, "qumiinsan").putValue(mAppId + "anins", "1");
					new SharedPreferencesHelper(activity, "qumiinsan").putValue(mAppId + "anins", "1");
					if(returnPoint.equalsIgnoreCase("true")){
						if (activity.earnPointsNotify != null) {
							QuMiOfLog.i("安装成功积分奖励", "安装成功奖励积分: "+point2 );
							activity.earnPointsNotify.earnedQuMiPoints(point2);
						}else {
							QuMiOfLog.i("QuMiEarnPointsNotify","++++++++++++++++QuMiEarnPointsNotify is null++++++announceInstalledT++++++++++");
						}
					}else{
						Log.i("安装积分奖励","无需奖励 ");
					}
				} else if(state.equalsIgnoreCase("error")){
					QuMiOfLog.i("adwall发送安装通知","安装通知 失败 ");
				}
			}
		} catch(Exception e) {
			Log.i("adwall","通知安装时出现错误");
		}
	}
	//检查是否被安装
	final boolean checkExists(String packageName, String appAdID) {
		boolean result = false;
		PackageInfo packageInfo = null;
		try {
			packageInfo = activity.getPackageManager().getPackageInfo(
					packageName, 0);
		} catch (PackageManager.NameNotFoundException e) {

		}
	
		if (packageInfo == null) {
			// uninstall
			result = false;
			QuMiOfLog.i("checkExists","安装检查结果:没有安装" + packageName);
		} else {
			// install
			result = true;
			if (QMOfsActivity.webView != null) {
				QMOfsActivity.webView.loadUrl("javascript:" + "updateState(" + appAdID + ", " + "1" + ")");
				QuMiOfLog.i("即将通知服务器更改状态","通知服务器更改应用按钮状态");
				QuMiOfLog.e("checkExists","安装检查结果:已经安装" + packageName);
			}
		}
		return result;
	}

	//下载文件方法
	private void downFile(String murld,String mAppIdd,String mappNamed,final int mpointd,String mPackagenamed, final int installPointd,final int activePointd){
		final Timer downloadTimer = new Timer();
		QuMiOfLog.i("", "---------------------------");
		QuMiOfLog.i("devlog", "murld = "+murld);
		QuMiOfLog.i("devlog", "mAppIdd = "+mAppIdd);
		QuMiOfLog.i("devlog", "mappNamed = "+mappNamed);
		QuMiOfLog.i("devlog", "mpointd = "+mpointd);
		QuMiOfLog.i("devlog", "mPackagenamed = "+mPackagenamed);
		QuMiOfLog.i("", "---------------------------");
	
		final String url = murld;
		final String appName = mappNamed;
		final String mAppId = mAppIdd;
		new Thread(){
			public void run(){
				try {
					URL myFileUrl = new URL(url);
					HttpURLConnection conn = (HttpURLConnection)myFileUrl.openConnection();
					conn.setDoInput(true);
					conn.connect();
					InputStream is = conn.getInputStream();
					int length = conn.getContentLength();
					File tmpFile = new File(Environment.getExternalStorageDirectory(), "/qumi");
				    	if(!tmpFile.exists()){
				    		tmpFile.mkdir();
				    	}
					final String apkName = appName + ".apk";
					File apkFile = new File(Environment.getExternalStorageDirectory(), "/qumi/" + apkName);
					// Canonical-path check rejects app names that would resolve outside the qumi
					// folder. The stream is closed before throwing, and the catch below only logs
					// the error.
					if (!isInsideDir(tmpFile, apkFile)) {
						is.close();
						throw new IOException("invalid apk name");
					}
					FileOutputStream fos = new FileOutputStream(apkFile);
					new SharedPreferencesHelper(activity, "qumiAppStats")
					.putLong(appName+"dStart", System.currentTimeMillis());
					byte[] buf = new byte[1024];
					int ch = -1;
					int count = 0;
					int persent = 0;
					while ((ch = is.read(buf)) != -1) {
						fos.write(buf, 0, ch);
						count += ch;
						if (length > 0) {
							// The 100L makes the product a long. For example, 30,000,000 bytes
							// times 100 is 3,000,000,000, which would overflow an int. With length
							// 2048 and 1024-byte reads, the values are 50 and then 100.
							persent = (int) (100L * count / length);
						}
					
						// persent reaches 100 when count equals length, which is after the last
						// chunk. This block then posts the three UI runnables and records
						// dFinishTime, which dispatch and checkstate read to tell a finished
						// download from one in progress.
						if(persent==100){
							downloadTimer.cancel();
							new SharedPreferencesHelper(activity, "qumi-downloadapk")
									.putLong(appName+"dFinish", System.currentTimeMillis());
							QuMiOfLog.i("下载监测中", "下载完成");
						
							activity.mHandler.post(activity.mDownloadTast);
							//下载完成通知弹窗
							activity.mHandler.post(activity.mFinish);
							//下载完成通知
							activity.mHandler.post(activity.mDownloaded);
						
						
							new SharedPreferencesHelper(activity, "qumiAppStats").putLong(appName + "dFinishTime", System.currentTimeMillis());
						    QuMiOfLog.i("下载检测中，下载时长", "appName = " + appName + "下载时长" + new SharedPreferencesHelper(activity, "qumiAppStats").getLong(appName + "dFinishTime"));
						
						    if (QMOfsActivity.webView != null) {
								// This is a worker thread, so the page call goes through
								// loadOnUiThread instead of calling loadUrl directly.
								activity.loadOnUiThread("javascript:" + "updateState(" + mAppId + ", " + "2" + ")");
								QuMiOfLog.i("即将通知服务器更改状态","通知服务器更改应用按钮状态");
							}
						}
					
						}
						fos.close();
						is.close();
				}catch (Exception e) {
					QuMiOfLog.i("adwall", "extract error");
				}
				downloadTimer.cancel();
			}
		}.start();
	}

	//判断要下载的文件是否存在
	private boolean fileexist(String appName){
		Boolean ifex = false;
		File apkFile = new File(Environment.getExternalStorageDirectory(), "/qumi/" + appName +".apk");
		if(!isInsideDir(new File(Environment.getExternalStorageDirectory(), "qumi"), apkFile)){
			ifex = false;
		}else if(!apkFile.exists()){
			ifex = false;
		}else{ 
			ifex = true;
		}
		return ifex;
	}
	//打开已下载的安装包进行安装
	private void openApk() {
		QuMiOfLog.i("openApk", "将要打开进行安装");
		File apkFile = new File(Environment.getExternalStorageDirectory(), "/qumi/" + mAppName + ".apk");
		if (!isInsideDir(new File(Environment.getExternalStorageDirectory(), "qumi"), apkFile)) {
			QuMiOfLog.i("openApk", "invalid apk name");
			return;
		}
		Intent qumiintent = new Intent(Intent.ACTION_VIEW);
		qumiintent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
		activity.startActivity(qumiintent);
	}
	//检查文件是否位于指定目录内
	private static boolean isInsideDir(File dir, File file) {
		try {
			String base = dir.getCanonicalPath() + File.separator;
			return file.getCanonicalPath().startsWith(base);
		} catch (IOException e) {
			return false;
		}
	}
	//运行已经被安装的应用
	private void runApp(String packageName){
		Intent intent=activity.getPackageManager().getLaunchIntentForPackage(packageName);
		activity.startActivity(intent);
	}

	/**
	 * Entry point called by the page. String.valueOf turns a null action into "null", so the
	 * comparisons never throw. Only checkstate returns a value; every other action returns null.
	 */
	public String dispatch(String action, String params) {
		QuMiOfLog.i(luyiInterface,"-------------action judge process-------------");
		QuMiOfLog.i("JS:"+action, "Params:"+params);
		QuMiOfLog.i(luyiInterface,"action="+ action);
		QuMiOfLog.i(luyiInterface,"-------------action judge process-------------");
	
		if (String.valueOf(action).equalsIgnoreCase("download")) {
			//处理当前页面下载的任务
			QuMiOfLog.i(luyiInterface,"======================download=============== ");
			QuMiOfLog.i(luyiInterface,"======================download=============== ");
			QuMiOfLog.i(luyiInterface,"action= "+action);
			QuMiOfLog.i(luyiInterface,"params "+params);
			QuMiOfLog.i(luyiInterface,"======================download=============== ");
			QuMiOfLog.i(luyiInterface,"======================download=============== ");
		
			try {
				JSONObject jb = new JSONObject(params);
				// steps_point holds an install number and an active array. A missing key throws
				// JSONException and ends the whole download action.
				JSONObject jbpoint = new JSONObject(jb.getString("steps_point"));
				QuMiOfLog.e(luyiInterface,"jb= "+ jb);
				QuMiOfLog.e(luyiInterface,"jbpoint= "+ jbpoint);
				String downUrl = jb.getString("download_url");
				mAppName = jb.getString("app_name");
				mPackage_name = jb.getString("package_name");
				mAppId = jb.getString("ad_id");
				mPoint = jb.getInt("point");
				installPoint = jbpoint.getInt("install");
				JSONArray jarr = jbpoint.getJSONArray("active");
				QuMiOfLog.i("jarr","jarr = " + jarr);
				activePoint = jarr.getInt(0);
				QuMiOfLog.i("jarr","activePoint = " + activePoint);
			
				//判断点击的是inner page app 还是 第一页的 app

					int pageLev = jb.getInt("page_level");
					QuMiOfLog.i("pageLev", "pageLev = " + pageLev);
					//pageLev = 1 表示第一页的 app，需要通知服务器开始下载
					if(pageLev == 1){
						QuMiOfLog.i("first page", "announce to server");
						//通知服务器开始下载
						new Thread(new Runnable(){
						public void run(){
						try {
							String getparams = QuMiOfConnectCore.getURLParams()+ "&" + "ad_id=" + mAppId+ "&" + "ad_subject=" + mAppName + "&";
							String getresult = QuMiURLConnection.connectToURL("http://exp.adwall.example/api/sdk/wallboard/stat/download?", getparams);
							if (getresult == null) {
								// result is null
								activity.mHandler.post(activity.mDownloadn);
								QuMiOfLog.e("adwall通知服务器开始下载",
										"服务器返回结果为空或者无返回");
								//提示错误信息
							} else {
								JSONObject jo = new JSONObject(getresult);
								String state = jo.getString("state");
								if (state.equalsIgnoreCase("success")) {
									String data_str = jo.getString("data");
									if(!data_str.equals(null)){
										activity.mHandler.post(activity.mDownloaded);
									}else{
										//可以保持和下载时候弹出一样
										activity.mHandler.post(activity.mDownloadn);
									}
								} else if (state.equalsIgnoreCase("error")) {
									// error
									QuMiOfLog.e("adwall通知服务器开始下载", "通知下载状态失败");
									activity.mHandler.post(activity.mDownloadn);
								}
							}
						} catch (Exception e) {
							QuMiOfLog.i("adwall通知服务器开始下载",
									"devlog downloadingt 通知下载时出现错误");
						}
						}
						}).start();
					
					}else{
						QuMiOfLog.i("inner page", "no need to announce to server");
					}
			
				// Saves the raw params under the package name in prefs "qumiads".
				new SharedPreferencesHelper(activity, "qumiads").putValue(mPackage_name, params);
			
			
				QuMiOfLog.i("下载参数","--------------------------------------");
				QuMiOfLog.i("point","point = " + mPoint);
				QuMiOfLog.i("mPackage_name","package_name = " + mPackage_name);
				QuMiOfLog.i("appName2","app_name = " + mAppName);
				QuMiOfLog.i("mAppId", "ad_id = " + mAppId);
				QuMiOfLog.i(luyiInterface,"downUrl= "+ downUrl);
				QuMiOfLog.i("下载参数","--------------------------------------");
			
				// check this pack is installed or not
				int appState;
				QuMiOfLog.i("mPackage_name","下载前，检查是否已经安装，被检查的包 mPackage_name = " + mPackage_name);
				boolean installorno = checkExists(mPackage_name, mAppId);
				QuMiOfLog.i("checkExistbeD","下载前，检查是否已经安装检查结果 = " + installorno);
				if(installorno == true){
					appState = 3;
					QuMiOfLog.i("安装检查","安装过");
				}else{
					appState = 1;
					QuMiOfLog.i("安装检查","没安装过");
				}
				if (appState == 0) {
					//uninstall 需要下载
					QuMiOfLog.i("0000","0000");
					downFile(downUrl, mAppId, mAppName ,mPoint,mPackage_name,installPoint,activePoint);
				} else if(appState == 1){
					QuMiOfLog.i("1111","没安装过");
				
					if(fileexist(mAppName) == false){
						//按钮状态显示1 文件不存在
						QuMiOfLog.i("文件存在检查", "文件不存在，重新下载");
						downFile(downUrl, mAppId, mAppName ,mPoint,mPackage_name,installPoint,activePoint);
					}else{
						QuMiOfLog.i("文件存在检查", "文件存在，进行判断");
						//取最后下载状态 finish
						SharedPreferencesHelper showtime =  new SharedPreferencesHelper(activity, "qumiAppStats");
						long finishtime = showtime.getLong(mAppName+"dFinishTime");
						long starttime = showtime.getLong(mAppName+"dStart");
						QuMiOfLog.i("上次下载完成时间为", "app:"+mAppName+"的上次下载完成时间为 "+ finishtime);
					
					
						// The stored finish time is compared with a fixed marker. When it matches,
						// the start time decides. Started 60000 ms ago means 60000 > 50000, so the
						// APK is downloaded again. Started 30000 ms ago means only
						// mDuplicateDownload is posted.
						if(finishtime == 1111111111){
							//finishtime值已经被赋值为1111111111，表示下载未完成过，还在下载中
							//按钮状态显示2  正在下载 
							QuMiOfLog.i("下载未完成过", "下载未完成过");
							//判断开始下载时间距离现在是否大于50秒，超过则重新下载
							if(System.currentTimeMillis() - starttime > 50000){
								QuMiOfLog.i("超过时间", "上次开始下载时间距离现在超过50秒，即将重新下载");
								QuMiOfLog.i("当前系统时间", "当前系统时间 = "+System.currentTimeMillis());
								QuMiOfLog.i("上次下载开始时间", "上次下载开始时间 ="+starttime);
								QuMiOfLog.i("时间差", "时间差为: "+(System.currentTimeMillis() - starttime));
							
								//超过时间需要重新下载
								downFile(downUrl, mAppId, mAppName ,mPoint,mPackage_name,installPoint,activePoint);
							}else{
								//还在允许下载时间内，不需要重新下载
								activity.mHandler.post(activity.mDuplicateDownload);
							}
						}else{
							//下载过或者下载完成过 此时可以打开 
							//打开安装包，并建立一个新的检查安装的定时任务
						
							final Timer installCheckTimer = new Timer();
						
							// The installer runs on its own, so the checkExists below sees only
							// packages already present. Otherwise WallInstallApkCheck polls first
							// after 5000 ms and then every 20000 ms on installCheckTimer, and
							// cancels that timer itself.
							QuMiOfLog.i("openApk", "openApk将要打开进行安装");
							openApk();
							//安装完成进行下一步操作

						
							QuMiOfLog.i("临时", "mappNamed = "+mAppName);
							QuMiOfLog.i("临时", "mPackagenamed ="+mPackage_name);
						
						
							if(checkExists(mPackage_name,mAppId)){
								QuMiOfLog.i("announceInstalledT","start to announceInstalledT");
								if (QMOfsActivity.webView != null) {
									QMOfsActivity.webView.loadUrl("javascript:" + "updateState(" + mAppId + ", " + "1" + ")");
									QuMiOfLog.i("即将通知服务器更改状态","直接打开通知服务器更改应用按钮状态" + mAppId);
								}
									// A null flag means this ad's install was never reported; "1"
									// means announceInstalledT or WallInstallApkCheck already
									// reported it.
									String equal = new SharedPreferencesHelper(activity, "qumiinsan").getValue(mAppId + "anins");
									if(equal == null){
										QuMiOfLog.i("equal", "equal 安装检查字符串检查  null");
										announceInstalledT(installPoint);
									}else if(equal.equalsIgnoreCase("1")){
										QuMiOfLog.i("equal", "equal 安装检查字符串检查 通知已经发送过");
									}
								
								QuMiOfLog.i("devlog", "即将取消timer4");
								installCheckTimer.cancel();
							}else{
								QuMiOfLog.i("announceInstalledT","not exist no need to announceInstalledT");
								//首次进入检查安装次数  5 20s
								installCheckTimer.schedule(new WallInstallApkCheck(activity, mPackage_name, mAppId, installPoint, installCheckTimer), 5000, 20000);
							}

						
						}
					}
				} else { 
					//appState == 3
					//show toast app exist
					//show app exist && open
					QuMiOfLog.i("3333","安装过");
					// Installed branch: shows the installed notice, launches the app, then may
					// report an activation.
					activity.mHandler.post(activity.mInstalledApp);
					// open the APP
					QuMiOfLog.i("3333","即将打开app:" + mPackage_name);
					runApp(mPackage_name);
				
					//读取操作时间
					SharedPreferencesHelper qumiactact =  new SharedPreferencesHelper(activity, "qumiactan");
					// Activation count and last report time for this ad, kept in prefs
					// "qumiactan"; the count is sent as active_count.
					int tptemp = qumiactact.getInt(mAppId+"actcount");
					long acttime = qumiactact.getLong(mAppId+"acttime");
					QuMiOfLog.i("actcount", "actcount = " + tptemp);
					QuMiOfLog.i("acttime", "acttime = " + acttime);
					QuMiOfLog.i("时间差", "间隔 = "+(System.currentTimeMillis() - acttime));
				
					if (QMOfsActivity.webView != null) {
						QMOfsActivity.webView.loadUrl("javascript:" + "updateState(" + mAppId + ", " + "1" + ")");
						QuMiOfLog.i("即将通知服务器更改状态","直接打开通知服务器更改应用按钮状态" + mAppId);
					}
					// Limits reports to one per 10000 ms per ad. The new time is stored before the
					// report thread starts, so opening the app again 4000 ms later only logs.
					if(System.currentTimeMillis() - acttime >= 10000){
						//激活一次需要发送
						QuMiOfLog.i("直接运行应用 激活发送","距离上次激活发送时间大于10秒，发送激活通知");
						qumiactact.putLong(mAppId+"acttime", System.currentTimeMillis());
					
						anAppAct(tptemp);
					

					}else{
						//不需要发送通知
						Log.i("激活", "时间小于10秒");
					}
				}
			}catch (JSONException je) {
				//解析出现问题
				Log.i("download解析","json错误");
			}
		
		} 
		else if (String.valueOf(action).equalsIgnoreCase("backPage1")) {
			QuMiOfLog.e("JS:"+action, "Params:"+params);
			QuMiOfLog.i("JS:"+action, "Params:"+params);
			QuMiOfLog.i("", "");
			activity.finish();
		}
		else if (String.valueOf(action).equalsIgnoreCase("checkstate")) {
			// Maps each ad_id to its entry with a "state" string added. 1 means installed. 0 means
			// no APK, or a download that started over 50000 ms ago and never finished. 3 means a
			// download still inside that window. 2 means a finished APK waiting to be installed.
			JSONObject finaljb = new JSONObject();
			try {
				JSONObject resultInfo = new JSONObject(params);
				Iterator<String> iter = resultInfo.keys();
				while (iter.hasNext()) {
					String key = iter.next();
					// Each value of the params object is one app entry given as JSON. ad_id may be
					// numeric, so it is joined with "" to build the key.
					JSONObject value = new JSONObject(resultInfo.getString(key));
					String packagenamea = (String) value.get("package_name");
					String adida = value.get("ad_id")+"";
					String appname = (String) value.get("app_name");
					int state;
				
				
					//检查安装
					PackageInfo packageinfo = null;
					try {
						packageinfo = activity.getPackageManager().getPackageInfo(
								packagenamea, 0);
					} catch (PackageManager.NameNotFoundException e) {

					}
				
				
					if (packageinfo == null) {
						// 通过包名检测刚刚没有安装
						//通过文件存在确定是否需要下载 
						//文件不存在 
						if(fileexist(appname) == false){
						state = 0;
						value.put("state",""+state);
						finaljb.put(""+adida, value);
					  }else{
						SharedPreferencesHelper showtime =  new SharedPreferencesHelper(activity, "qumiAppStats");
						long finishtime = showtime.getLong(appname+"dFinishTime");
						long starttime = showtime.getLong(appname+"dStart");
					
						if(finishtime == 1111111111){
							//finishtime值已经被赋值为1111111111，表示下载未完成过，还在下载中
							//判断开始下载时间距离现在是否大于50秒
							if(System.currentTimeMillis() - starttime > 50000){
								state = 0;
								value.put("state",""+state);
								finaljb.put(""+adida, value);
							}else{
								state = 3;
								value.put("state",""+state);
								finaljb.put(""+adida, value);
							}
						
						}else{
							//下载完成过 
							//下载完成后需要重新安装

							state = 2;
							value.put("state",""+state);
							finaljb.put(""+adida, value);
						
						}
					
						}
					
					} else {
						//通过包名检测刚刚安装了
						//install
						state = 1;
						value.put("state",""+state);
						finaljb.put(""+adida, value);
					}
				}
				// Any JSONException skips this return, and the method then returns null.
				return finaljb.toString();
			} catch (JSONException e) {
				Log.i("adwall状态检查初始化","解析出现json错误");
			}
        }else if (String.valueOf(action).equalsIgnoreCase("backPage")) {
            QuMiOfLog.i("JS:"+action, "Params:"+params);
    		try {
				JSONObject jb = new JSONObject(params);
				QuMiOfLog.e(luyiInterface,"jb= "+ jb);
				// A page_level of "list" closes the activity. Any other value steps back in the
				// WebView and sets currentPage to 1.
				String pageLev = jb.getString("page_level");
				QuMiOfLog.i("pagelevel", "pagelevel =" + pageLev);
			
				//区分返回list和回到app
				if(String.valueOf(pageLev).equalsIgnoreCase("list")){
					QuMiOfLog.i("list", "return to app");
					activity.currentPage = 0;
					activity.finish();
				} else {
					QuMiOfLog.i("view", "return to list");
					activity.currentPage = 1;
					QMOfsActivity.webView.goBack();
				}
            
			} catch (JSONException jerr) {
				Log.i("adwall返回","解析json错误");
			}
            
        } else {
            QuMiOfLog.i(luyiInterface, "action= other action");
        }

		return null;
	
	}

	/**
	 * Sends a click report for the mAppId held by the wrapped interface when run, with only the
	 * result logged.
	 */
	static class ClickAnnounceTask implements Runnable {
		final WallBoardJavaScriptInterfaceNow jsInterface;

		ClickAnnounceTask(WallBoardJavaScriptInterfaceNow javaScriptInterface) {
			jsInterface = javaScriptInterface;
		}

				@Override
				public void run() {
					QuMiOfLog.i("click", "start active click");
					String params = QuMiOfConnectCore.getURLParams();
					params += "&" + "ad_id=" + jsInterface.mAppId;
					params += "&";
					String result = QuMiURLConnection.connectToURL(
							"http://exp.adwall.example/api/sdk/wallboard/stat/clicked?", params);
					QuMiOfLog.i("click", "request url = " + "http://exp.adwall.example/api/sdk/wallboard/stat/clicked?"
							+ params);
					QuMiOfLog.i("click", "result = " + result);
				}
			}
}
