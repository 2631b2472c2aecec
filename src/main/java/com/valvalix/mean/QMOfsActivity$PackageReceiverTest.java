package com.valvalix.mean;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.util.Log;
import android.widget.Toast;

import java.util.List;
import java.util.Timer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QMOfsActivity$PackageReceiverTest extends
		BroadcastReceiver {
	private void announceact(int adId, String adName, String packageName, int activePoint, int actCount){
		new Thread(new Runnable() {
			@Override
			public void run() {
				QuMiOfLog.i("run", "start active announce");
				String actCountKey="";
				QuMiOfLog.i("run", "mappid=" + adId);
				
				QuMiOfLog.i("announce actived", "starting actived announce...");
				String params = "";
				
					params = QuMiOfConnectCore.getURLParams();
					params += "&" + "ad_id=" + adId;
					params += "&" + "ad_subject=" + adName;
					params += "&" + "active_count=" + actCount;
					String result = QuMiOfURLConnection
							.connectToURL("http://exp.adwall.example/api/sdk/wallboard/stat/actived?",
									params);
					QuMiOfLog.i("announce actived", "request url = " + "http://exp.adwall.example/api/sdk/wallboard/stat/actived?"
							+ params);
					QuMiOfLog.i("announce actived", "result = " + result);
					if(result==null){
						Log.i("adwall激活通知", "通知失败或者无返回");
					}else{
						try{
							JSONObject jsonObj=new JSONObject(result);
							String state=jsonObj.getString("state");
							JSONObject jbdata=new JSONObject(jsonObj.getString("data"));
							String isEarn=jbdata.getString("return_point");
							int point = jbdata.getInt("point");
							if(state.equalsIgnoreCase("success")){
								QuMiOfLog.e("adwall发送激活通知", "激活通知 成功 ");
								SharedPreferencesHelper spacthelper=new SharedPreferencesHelper(activity,"qumiactan");
								actCountKey=adId + "actcount";
								spacthelper.putInt(actCountKey, actCount+1);
								if(isEarn.equalsIgnoreCase("true")){
									if (activity.QuMiEarnPointsNotify != null) {
										Log.i("激活成功积分奖励", "激活成功奖励积分: " +adId);
										activity.QuMiEarnPointsNotify
												.earnedQuMiPoints(point);
									} else {
										QuMiOfLog.i("QuMiEarnPointsNotify", "++++++++++++++++QuMiEarnPointsNotify is null++++++announceInstalledT++++++++++");
									}
								}
								else{
									Log.i("激活积分奖励", "无需奖励积分 ");
								}
							}
							else if(state.equalsIgnoreCase("error")){
								Log.i("adwall激活通知", "激活通知 失败 ");
							}
						}catch (JSONException je) {
							Log.i("激活通知时", "json错误");
						}
					}
					if (activity.timer2!=null) {
						activity.timer2.cancel();// 取消定时任务
					}
			}
		}).start(); //发送激活通知
	}

	final QMOfsActivity activity;
	
	public QMOfsActivity$PackageReceiverTest(QMOfsActivity ofsActivity) {
		activity = ofsActivity;
	}
	
	final boolean checkRun(String appNameRun) {
		boolean flg = false;
		    
		ActivityManager mAM = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
		PackageManager mpm = activity.getPackageManager();

		try {
			List<ActivityManager.RecentTaskInfo> recentTasks = mAM
					.getRecentTasks(64, 0);
			for (ActivityManager.RecentTaskInfo aTask : recentTasks) {
				Intent intent = aTask.baseIntent;
				ResolveInfo resolveinfo = mpm.resolveActivity(intent, 0);
				if (resolveinfo != null) {
					final ActivityInfo current = resolveinfo.activityInfo;
					String packagename = current.packageName;
					QuMiOfLog.i("" + aTask.id, "packagename= " + packagename);
					QuMiOfLog.i("abcde", "被检查的手机应用packagename =" + packagename);
					QuMiOfLog.i("appNameRun", "目标应用名称 =" + appNameRun);
					if(!packagename.equalsIgnoreCase(appNameRun)){
						QuMiOfLog.i("检查不等", "not equal");
					}else{
						QuMiOfLog.i("检查相等", "equal");
						flg = true;
						break;
					}
				}
			}
		} catch (java.lang.SecurityException e) {
			Log.i("SecurityException", "SecurityException,perhaps u have no permission");
			Toast.makeText(activity.getApplicationContext(), "权限缺失，请在AndroidManifest.xml中添加", Toast.LENGTH_SHORT).show();
		}
		
		return flg;
	}
	@Override
	public void onReceive(Context context, Intent intent) {
		if (intent.getAction().equals(Intent.ACTION_PACKAGE_ADDED)) // 判断广播的动作是应用被安装,卸载监听为ACTION_PACKAGE_REMOVED
		{
			String packageName = intent.getDataString().substring(8);
			QuMiOfLog.i("PackageReceiverTest", "--------广播接收到被安装的包的路径:------packageName = intent.getDataString().substring(8) = " + packageName);
			QuMiOfLog.i("对包路径进行操作", "包路径为: " + packageName);
			QuMiOfLog.i("将要解析广告信息", "包括被激活的广告id,应用名称等");
			PackageManager pm = context.getPackageManager();
			Intent e_intent = pm.getLaunchIntentForPackage(packageName);
			if (e_intent != null) {
				context.startActivity(e_intent);
			}
			SharedPreferencesHelper helper = new SharedPreferencesHelper(activity, "qumiads");
			String jstring = helper.getValue(packageName + "");
			QuMiOfLog.i("读取字符串", "读取到的字符串为: " + jstring);
			if (jstring != null) {
				int adid = 0;
				String adName = null;
				int jbpoint=0;
				try {
					JSONObject jonObj = new JSONObject(jstring);
					adid = jonObj.getInt("ad_id");
					adName = jonObj.getString("app_name");
					jstring = jonObj.getString("steps_point");
					JSONObject jbpointdata = new JSONObject(jstring);
					QuMiOfLog.e("PackageReceiverTest","jbpoint= "+jbpointdata);
					JSONArray jarr = jbpointdata.getJSONArray("active");
					QuMiOfLog.i("jarr","jarr = "+jarr);
					 jbpoint= jarr.getInt(0);
					 QuMiOfLog.i("jarr","activePoint = "+jbpoint);
					QuMiOfLog.e("PackageReceiverTest","mactivePoint= "+jbpoint);
					QuMiOfLog.i("adidActive", "adidActive = " + adid);
					QuMiOfLog.i("adNameActive", "adNameActive = "+ adName);
				} catch (JSONException je) {
					Log.i("解析被安装的应用", "出现json错误");
				}
				
				String appNameRun = packageName;
				QuMiOfLog.i("被检查的app", appNameRun + "");
				
				if (checkRun(appNameRun)) {
					// 已经激活，发送激活通知。
					QuMiOfLog.i("announceactived", "start to announceactived");
					SharedPreferencesHelper actHelper = new SharedPreferencesHelper(
							activity, "qumiactan");
					int actCount = actHelper.getInt(adid + "actcount");
					long actlasttime = actHelper.getLong(adid + "acttime");
					QuMiOfLog.i("actcount", "actcount = " + actCount);
					QuMiOfLog.i("acttime", "acttime = " + actlasttime);
					QuMiOfLog.i("时间差", "间隔 = "
							+ (System.currentTimeMillis() - actlasttime));
					//直接通知服务器改变状态。
					if(QMOfsActivity.webView!=null){
						QMOfsActivity.webView.loadUrl("javascript:updateState("+adid+", 1)");
						QuMiOfLog.i("即将通知服务器更改状态", "直接打开通知服务器更改应用按钮状态" + adid);
					}
					
					if (System.currentTimeMillis()	- actlasttime >= 10 * 1000) // 10s
					{
						QuMiOfLog.i("直接运行应用 激活发送", "距离上次激活发送时间大于10秒，发送激活通知");
						// 发送激活通知
						SharedPreferencesHelper spacthelper=new SharedPreferencesHelper(activity,"qumiactan");
						spacthelper.putLong(adid + "acttime", System.currentTimeMillis());
						announceact(adid, adName, packageName, jbpoint, actCount);
						
					}
					else{
						Log.i("直接运行应用 激活发送", "距离上次激活时间小于10秒");
					}
					if (activity.timer2!=null) {
						QuMiOfLog.i("modify", "即将取消timer2");
						activity.timer2.cancel();// 取消定时任务
					}
				}else{//检查扫描结果为未激活	
					QuMiOfLog.i("announceactived", "not actived no need to announceactived");
					activity.timer2 = new Timer();
					activity.timer2.schedule(new QMOfsActivity$PackageReceiverTest$ActApkCheck(this, packageName, adid+"", jbpoint, adName), 5000, 20000);
				}
			} else {
				QuMiOfLog.i("读不到参数", "安装的不是我们平台的应用");
			}
		}
	}
}
