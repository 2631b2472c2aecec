/*
 * Tears down app-wide work on exit: stops the floating-window service, releases the screen wake
 * lock and drops its listeners, clears the ad layout, then calls finalize on the GEInstance
 * singleton.
 */
package com.lanrora.dota.util;

import android.content.Context;
import android.content.Intent;

import com.adsmogo.adview.AdsMogoLayout;
import com.seldato.seven.main.GEInstance;
import com.lanrora.dota.services.FloatingWindowService;

public class AppExitHelper
{
	public static void exitApp(Context context){
		
		// 停止服务
		context.stopService(new Intent(context, FloatingWindowService.class));
		WakeLockManager.releaseAll(context);
		AdsMogoLayout.clear();

		GEInstance.getInstance().finalize(context);
	}
}
