package com.valvalix.mean;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

public class QMOfsActivity$InstallApkCheck extends TimerTask {
	
		private int point;
		private String appPackage;
		private boolean stopped;
		
		
		private String adId;
		private Timer timer;
		final QMOfsActivity activity;

		public QMOfsActivity$InstallApkCheck(QMOfsActivity activity, String appPackage, 
				String adId, int point,Timer timer) {
			super();
			this.activity = activity;
			this.appPackage = appPackage;
			this.adId = adId;
			this.point = point;
			this.stopped = false;
			this.timer = timer;
		}
		
		private boolean checkExists(String packageName) {
			PackageInfo pkgInfo = null;
			try {
				pkgInfo = this.activity.getPackageManager().getPackageInfo(
						packageName, 0);
			} catch (PackageManager.NameNotFoundException e) {
			}
			if (pkgInfo == null) {
				QuMiOfLog.i("checkExists", "安装检查结果:没有安装" + packageName);
				return false;
			} else {
				QuMiOfLog.i("checkExists", "安装检查结果:已经安装" + packageName);
				return true;
			}
		}
		
		
		private void finalcheckannounce() {
			
		
			try {
				String url = "http://exp.adwall.example/api/sdk/wallboard/stat/installed?";
				String parameter = QuMiOfConnectCore.getURLParams() + "&" + "ad_id="
						+ this.adId + "&" + "ad_subject=" + this.appPackage + "&";
				
				String result = QuMiOfURLConnection
						.connectToURL(url, parameter);
				QuMiOfLog.i("安装通知", "安装通知result = " + result);
			
				if (result == null) {
					QuMiOfLog.i("adwall发送安装通知",
							"fffff通知失败或者无返回");
				} else {
					JSONObject jsonResult = new JSONObject(result);
					String state = jsonResult.getString("state");
					JSONObject json = new JSONObject(jsonResult.getString("data"));
					String pt = json.getString("return_point");
					int pointedreward = json.getInt("point");
				
					
					if (state.equalsIgnoreCase("success")) {
						QuMiOfLog.e("adwall发送安装通知", "fffff安装通知 成功  最终检查1");
						SharedPreferencesHelper sh = new SharedPreferencesHelper(
								activity, "qumiinsan");
						
						sh.putValue(adId + "anins", "1");	
						if (pt.equalsIgnoreCase("true")) {
						
							if (activity.QuMiEarnPointsNotify != null) {
								QuMiOfLog.i("积分奖励", "安装成功积分奖: " + pointedreward);
								activity.QuMiEarnPointsNotify.earnedQuMiPoints(pointedreward);							
						}else 
							QuMiOfLog.i("QuMiEarnPointsNotify", "++++++++++++++++QuMiEarnPointsNotify is null++++++++++++++++" );
					}else {
							Log.i("安装积分奖励final", "无需奖励 ");
						}
				
					} else if (state.equalsIgnoreCase("error")) {
						QuMiOfLog
								.i("adwall发送安装通知", "ffffff安装通知 失败2 ");
					
					}
				}
			} catch (Exception e) {
				QuMiOfLog.i("adwall发送安装通知", "ffffff安装通知 发送 失败3 ");
			}
			
			if (timer != null) {
				timer.cancel();
			}
		}	
		
		public void run() {
			if (!this.stopped) {
				QuMiOfLog.i("安装检查", "即将进行安装检查");
				if (checkExists(this.appPackage))	{
					
					if (QMOfsActivity.webView!=null) {
						QuMiOfLog.e("1111", "111111");
						String parameter = "javascript:updateState(" + this.adId + ", 1)";
						QMOfsActivity.webView.loadUrl(parameter);
						QuMiOfLog.e("1111", "111111");
					}
					
					SharedPreferencesHelper sh = new SharedPreferencesHelper(
							activity, "qumiinsan");
					String ad_idstate = sh.getValue(adId + "anins");
				
					if (ad_idstate == null) {
						QuMiOfLog
								.i("equal",
										"equal 安装检查字符串检查  null");
						finalcheckannounce();
					} else {
						if (ad_idstate.equalsIgnoreCase("1")) {
							QuMiOfLog.i("equal",
									"equal 安装检查字符串检查 通知已经发送过");
							if (timer != null) {
								timer.cancel();
							}
							
						
						}
						
					}
 				}
	  		
			}  
			
		}
}
