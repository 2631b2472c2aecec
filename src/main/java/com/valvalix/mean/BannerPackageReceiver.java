/*
 * Receiver for package broadcasts. When a package is added, it starts that package's launch
 * activity. Then, if the "qumibannerid" preferences hold an ad id under "ban" plus the package
 * name, it posts an activation notice with that id on a new thread. The URL parameters are read
 * once when the receiver is built, and the preferences come from the construction context, not the
 * broadcast one.
 */
package com.valvalix.mean;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import org.json.JSONObject;

public class BannerPackageReceiver extends BroadcastReceiver {
	Context ctx;
	private String displayAdURLParams;
	public BannerPackageReceiver(Context ctx){
		this.ctx = ctx;
		displayAdURLParams = QuMiConnectCore.getURLParams();
	}
	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		// Only ACTION_PACKAGE_ADDED is handled; other actions do nothing.
		if (action.equals(Intent.ACTION_PACKAGE_ADDED)) {
			// 去掉 "package:" 前缀
			String packageName = intent.getDataString().substring(8);
			Intent newIntent = context.getPackageManager()
					.getLaunchIntentForPackage(packageName);
			// getLaunchIntentForPackage returns null for a package with no launcher activity, and
			// then nothing is started.
			if (newIntent != null) {
				context.startActivity(newIntent);
			}
			BannerSharedPreferencesHelper bannerIds = new BannerSharedPreferencesHelper(ctx,"qumibannerid");
			// Only packages saved under the key "ban" plus their name lead to the notice.
			final String adidActive = bannerIds.getValue("ban"+packageName);
			if(adidActive!=null){
				Log.i("adidActive", "adidActive = "+adidActive);
				String adNameActive= null;
				Log.i("adNameActive", "adNameActive = "+adNameActive);
				// The post runs on its own thread, so onReceive returns without waiting on the
				// network; failures are only logged.
				new Thread(new Runnable() {
					public void run() {
				try {
					String result =  QuMiURLConnection.connectToURL("http://apt.ads.example/api/sdk/stat/actived?", displayAdURLParams + "&ad_id=" + adidActive);
					Log.i("tester","发送激活通知发送激活通知发送激活通知发送激活通知发送激活通知");
					if(result==null){
						Log.i("announceInstalledT result","通知失败或者无返回");
					}
					else{
						JSONObject JSONresult = new JSONObject(result);
						String state = JSONresult.getString("state");
						if(state.equalsIgnoreCase("success")){
						
							QuMiLog.i("tester激活通知banner","安装通知 成功 ");
						}
						else if(state.equalsIgnoreCase("error")){
							QuMiLog.i("tester激活通知banner","安装通知 失败 ");
						}
					}
					}catch (Exception e) {
							e.printStackTrace();		
				}
					}
				}).start();
		}
			else{
				Log.i("adsdk", "no message");
			}
		}	
	}
}
