package com.valvalix.mean;

import android.util.Log;

import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class QMOfsActivity$PackageReceiverTest$ActApkCheck extends TimerTask {
	String myadid = null;
	private boolean exFlg;
	private int actadpoint=0;
	private String abcde;
	String adNameActived;
	final QMOfsActivity$PackageReceiverTest receiver;
	
	@Override
	public void run() {
		QuMiOfLog.i("激活检查", "进行激活检查");
		if (!exFlg) {
			if(receiver.checkRun(abcde)){
				QuMiOfLog.i("激活检查", "激活检查结果:已经激活");
				QuMiOfLog.e("激活检查", "扫描线程最终检查到激活,发送通知");
				SharedPreferencesHelper helper = new SharedPreferencesHelper(receiver.activity,	"qumiactan");
				
				//直接通知服务器改变状态。
				if(QMOfsActivity.webView!=null){
					QMOfsActivity.webView.loadUrl("javascript:updateState("+myadid+", 1)");
					QuMiOfLog.i("即将通知服务器更改状态", "直接打开通知服务器更改应用按钮状态"+myadid);
				}
				
				int actCount = helper.getInt(myadid + "actcount");
				long actlasttime = helper.getLong(myadid
						+ "acttime");
				QuMiOfLog.i("actcount", "actcount = " + actCount);
				QuMiOfLog.i("acttime", "acttime = " + actlasttime);
				QuMiOfLog.i("时间差", "间隔 = "
						+ (System.currentTimeMillis() - actlasttime));
				if (System.currentTimeMillis() - actlasttime >= 10 * 1000)// 10s
				{
					QuMiOfLog.i("安装后扫描到激活", "发送通知");
					SharedPreferencesHelper spacthelper=new SharedPreferencesHelper(receiver.activity,"qumiactan");
					spacthelper.putLong(myadid + "acttime",
							System.currentTimeMillis());
						announceactintimertask(actCount);
					
						
				} else {
					Log.i("激活", "距离上次激活发送时间小于10秒");
				}

			}
			else{
				QuMiOfLog.i("激活检查", "扫描线程激活检查结果:尚未激活");
			}

		}
	}
	public QMOfsActivity$PackageReceiverTest$ActApkCheck(final QMOfsActivity$PackageReceiverTest packageReceiver, String abcde, String adId, int points, String AppName) {
		receiver=packageReceiver;
		this.abcde = abcde;
		myadid = adId;
		exFlg = false;
		actadpoint=points;
		adNameActived=AppName;
	}
	
	private void announceactintimertask(final int actCount){
			new Thread(new Runnable() {
				@Override
				public void run() {
					QuMiOfLog.i("run","start active announce");
					String actCountKey = "";
					QuMiOfLog.i("run", "mappid=" + myadid);
					QuMiOfLog.i("announce actived","starting actived announce...");
					String params = "";
						params = QuMiOfConnectCore.getURLParams();
						params += "&" + "ad_id=" + myadid;
						params += "&" + "ad_subject=" + adNameActived;
						params += "&" + "actived_count=" + (actCount);
						String result = QuMiOfURLConnection
								.connectToURL("http://exp.adwall.example/api/sdk/wallboard/stat/actived?",
										params);
						QuMiOfLog.i("announce actived",
								"request url = " + "http://exp.adwall.example/api/sdk/wallboard/stat/actived?"
										+ params);
						QuMiOfLog.i("announce actived", "result = " + result);
						if (result == null) {
							Log.i("adwall发送激活通知", "通知失败或无返回");
						} else {
							try {
								JSONObject jsonObj = new JSONObject(result);
								String state = jsonObj.getString("state");
								JSONObject jbdata = new JSONObject(jsonObj.getString("data"));
								String isEarn = jbdata.getString("return_point");
								int point = jbdata.getInt("point");
								if (state.equalsIgnoreCase("success")) {
									Log.i("adwall发送激活通知扫描", "激活通知 成 功 ");
									SharedPreferencesHelper spacthelper = new SharedPreferencesHelper(
											receiver.activity, "qumiactan");
									actCountKey = myadid + "actcount";
									spacthelper.putInt(actCountKey,	actCount + 1);
									if (isEarn.equalsIgnoreCase("true")) {
										if (receiver.activity.QuMiEarnPointsNotify != null) {
											Log.i("激活奖励", "激活成功奖励积分: " + point);
											receiver.activity.QuMiEarnPointsNotify.earnedQuMiPoints(point);
										} else {
											Log.i("Notify","e请联系技术客服+");
										}
									} else {
										Log.i("激活积分奖励c", "无需奖励c ");
									}
								} else if (state.equalsIgnoreCase("error")) {
									Log.i("adwall激活通知", "激活通知 失败 ");
								}
							} catch (JSONException e) {
								e.printStackTrace();
							}
						}
						
						if (receiver.activity.timer2!=null) {
							receiver.activity.timer2.cancel();// 取消定时任务
						}	
					
				}
			}).start();
	}

}
