/*
 * Starts an app update check and opens web links in an external viewer.
 */
package com.lanrora.dota.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.Toast;

import com.umeng.update.UmengUpdateAgent;

public class UpdateHelper
{
	public static void checkUpdate(Context context)
	{
		// Used only if the installed package's version name cannot be read.
		String versionName = "v2.3.10";
		try {
			PackageInfo pinfo = context.getPackageManager().getPackageInfo(context.getPackageName(),  
			                                                               PackageManager.GET_CONFIGURATIONS);  
			versionName = pinfo.versionName;
		} catch (PackageManager.NameNotFoundException e) {
		}
		UmengUpdateAgent.update(context);
		// Turns off the built-in prompt so that UpdateListener decides what to show for each
		// result.
		UmengUpdateAgent.setUpdateAutoPopup(false);
		UmengUpdateAgent.setUpdateListener(new UpdateListener(context,versionName));
	}

	public static void openUrl(Context context, String url)
	{
		try {
			Intent intent = new Intent();
			intent.setAction(Intent.ACTION_VIEW);
			intent.setData(Uri.parse(url));
			context.startActivity(intent);
		} catch (Exception e1) {
			// Starting the viewer fails when nothing can handle the URL, so the user is told to
			// open it by hand.
			Toast.makeText(context, "发生异常：" + e1.getMessage() + "\n请您手动访问：" + url, 1000).show();
		}
	}
}
