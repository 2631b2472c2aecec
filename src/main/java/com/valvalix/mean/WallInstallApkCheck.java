/*
 * Polls, as a TimerTask, whether a package has been installed. Once it has, it switches the page's
 * button and reports the install once. dispatch schedules it on a Timer and passes in that same
 * Timer, so run can cancel its own schedule after reporting or after finding the install already
 * reported. The "anins" flag in prefs "qumiinsan" is shared with dispatch, which checks it before
 * calling announceInstalledT, so each ad is reported at most once.
 */
package com.valvalix.mean;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.webkit.WebView;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

public class WallInstallApkCheck extends TimerTask {
	private Context cont;
	private boolean checkDone;
	private String packageName;
	private String myadid;
	private Timer timer;
	
	/**
	 * Taken from QuMiOffers.quMiEarnPointsNotify when the task is built, so a listener set later
	 * is not seen.
	 */
	private QuMiEarnPointsNotify earnPointsNotify;
	private int point;
	public WallInstallApkCheck(Context ctx,String packageName,String adid,int pointgiven,Timer timer) {
		this.packageName=packageName;
		myadid=adid;
		point=pointgiven;
		
		checkDone= false;
		this.timer=timer;
		cont=ctx;
		earnPointsNotify = QuMiOffers.quMiEarnPointsNotify;
	}
	private boolean checkExists(String packageName) {
		PackageInfo targetpackageInfo = null;
		boolean targetExists = false;
		try {
			targetpackageInfo = cont.getPackageManager().getPackageInfo(packageName,0);
		} catch (PackageManager.NameNotFoundException e) {
		
		}
		if(targetpackageInfo==null){
			QuMiOfLog.i("InstallApkCheckacheckExists","安装检查结果:没有安装"+packageName);
			
		}
		else{
			QuMiOfLog.i("InstallApkCheckacheckExists","安装检查结果:已经安装"+packageName);
			targetExists=true;
		}
		return targetExists;
	
	}
	/**
	 * Reports the install with the package name as ad_subject, whereas dispatch sends the app
	 * name. A null reply returns before the timer is cancelled, so the next tick tries again.
	 * After any other reply or an exception, the timer is cancelled and polling ends.
	 */
	private void finalcheckannounce(){
		QuMiOfLog.i("安装检查finalcheckannounce","即将进行通知");
		try {
			String urlParams =QuMiOfConnectCore.getURLParams();
			String urlfinal = "http://exp.ads.example/api/sdk/wallboard/stat/installed?";
			String postBodyFinal = urlParams
					+ "&"+"ad_id="+myadid+"&ad_subject=" +packageName+"&";

			String result =QuMiURLConnection.connectToURL(urlfinal, postBodyFinal);
			QuMiOfLog.i("安装检查线程检查","通知url= "+urlfinal+postBodyFinal);
			QuMiOfLog.i("安装检查线程检查","通知返回的结果result = "+result);
			if(result==null){
				Log.i("安装通知","通知失败或者无返回");
				return;
			}
			else{
				JSONObject JSONresult = new JSONObject(result);
				String state = JSONresult.getString("state");
				JSONObject JSONData = new JSONObject(JSONresult.getString("data"));
				String returnPointsGuide=JSONData.getString("return_point");
				int returnValue = JSONData.getInt("point");
				if(state.equalsIgnoreCase("success")){
					QuMiOfLog.e("InstallApkCheckaadsdk发送安装通知","InstallApkCheckafffff安装通知 成功  最终检查1");
					SharedPreferencesHelper s2 = new SharedPreferencesHelper(
							cont, "qumiinsan");
					s2.putValue(myadid + "anins", "1");
					if (returnPointsGuide.equalsIgnoreCase("true")) {
						if(null != earnPointsNotify){
							//积分奖励
							Log.i("积分奖励", "安装成功积分奖: "+returnValue);
							earnPointsNotify.earnedQuMiPoints(returnValue);
						}
						else{
							Log.i("QuMiEarnPointsNotify", "++++++++++++++++QuMiEarnPointsNotify is null++++++++++++++++");
						}
					}
					else{
						Log.i("安装积分奖励iaca", "无需奖励 ");
					}
				}
				else if(state.equalsIgnoreCase("error")){
					Log.i("发送安装通知", "安装通知 失败 ");
				}
				
			}
		} catch (Exception e) {
			QuMiOfLog.i("adsdk发送安装通知",
					"ffffff安装通知 发送 失败3 ");
		}
		if(timer!=null){
			timer.cancel();
		}
	}
	@Override
	public void run() {
		if(checkDone!=true){
		QuMiOfLog.i("InstallApkChecka安装检查","InstallApkChecka即将进行安装检查");
		if(checkExists(packageName)==true){
			QuMiOfLog.e("1111","111111");
			final WebView webView = QMOfsActivity.webView;
			if (webView != null) {
				new Handler(Looper.getMainLooper()).post(new Runnable() {
					public void run() {
						webView.loadUrl("javascript:updateState("+myadid+", 1)");
					}
				});
			}
			QuMiOfLog.e("1111","111111");
			//有效安装后面，这是表示核实安装的代码
		
		SharedPreferencesHelper s3 = new SharedPreferencesHelper(
				cont, "qumiinsan");
		String ins = s3.getValue(myadid + "anins");
		if (ins == null) {
			QuMiOfLog.e("InstallApkChecka","equal 安装检查字符串检查  null");
				finalcheckannounce();
		} else if (ins.equalsIgnoreCase("1")) {
			//有效安装
				Log.i("adsdk安", "安装 通知已经发送过");
				if(timer!=null){
					timer.cancel();
				}
		}
		}
		}
	}
}
