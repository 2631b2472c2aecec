/*
 * Timer task that, on each run, looks up packageName through the package manager. Once the package
 * is installed, it posts the ad and track ids with the saved URL parameters to the
 * install-announce path. The shared Timer is cancelled only after that post gets a reply with a
 * "state" field, so the check runs again on every timer run until then.
 */
package com.valvalix.mean;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

//安装检查线程
class BannerInstallApkCheck extends TimerTask {
	private Context ctx;
	private String appName;
	private String myadid;
	private String mytrackid;
	private String displayAdURLParams;
	/**
	 * The timer that schedules this task; cancelling it drops every task on that timer, not only
	 * this one.
	 */
	Timer timer;
	private String packageName;
	public BannerInstallApkCheck(Context context,String appName,String adid,String trackid,Timer timer,String packageName) {
		ctx = context;
		this.appName = appName;
		myadid = adid;
		mytrackid = trackid;
		this.timer = timer;
		// Read once here, so every announce from this task sends this same value.
		displayAdURLParams = QuMiConnectCore.getURLParams();
		this.packageName = packageName;
	}
	private boolean checkWhetherExists(String packageName) {
		PackageInfo targetpackageInfo = null;
		boolean targetExists = false;
		try {
			// getPackageInfo throws NameNotFoundException for a missing package; the empty catch
			// leaves the info null, which counts as not installed.
			targetpackageInfo = ctx.getPackageManager().getPackageInfo(packageName,0);
		} catch (PackageManager.NameNotFoundException e) {
		}
		if(targetpackageInfo==null){
			QuMiLog.i("checkExists","安装检查结果:没有安装"+packageName);
		}
		else{
			targetExists=true;
		}
		if (targetExists) {
			QuMiLog.i("existcheck", "exists");
		}else{
			QuMiLog.i("existcheck", "not exists");
		}

		QuMiLog.i("existcheck", "=========scan apps ends here=========");
		return targetExists;
	
	}
	private boolean finalcheckannounce() {
		try {
			String urlfinal = "http://apt.ads.example/api/sdk/"+QuMiConstants.QM_INSTALLED_ANNOUNCE_PATH;
			// The ids are appended as given, with no URL encoding here.
			String postBodyFinal = displayAdURLParams+
			"&ad_id=" + myadid+"&track_id="+mytrackid;
			
			// A null result, a body that is not JSON, or one without "state" all give false, so
			// the timer is not cancelled.
			String result =  QuMiURLConnection.connectToURL(urlfinal, postBodyFinal);
			if(result==null){
				Log.i("announceInstalledT result","0通知失败或者无返回0");
				return false;
			}
			else{

				JSONObject JSONresult = new JSONObject(result);
				String state = JSONresult.getString("state");
				// Any state value, "error" and unknown ones included, still returns true below;
				// the state only chooses the log line.
				if(state.equalsIgnoreCase("success")){
				
					QuMiLog.i("installapkcheck","0安装通知 成功0 ");
				}
				else if(state.equalsIgnoreCase("error")){

					QuMiLog.i("installapkcheck","0安装通知 失败0 ");
				}
				
			}
			} catch (Exception e) {
				e.printStackTrace();
				return false;
			}
		return true;
	}
	@Override
	public void run() {
		// The announce is sent only when the package exists; otherwise this run ends without a
		// post.
		if(checkWhetherExists(packageName)){
			if (finalcheckannounce()) {
				timer.cancel();
			}
		}
	}
}
