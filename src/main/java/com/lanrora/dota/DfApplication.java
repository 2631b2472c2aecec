/*
 * Application class that installs CrashHandler as the default uncaught-exception handler for every
 * thread.
 */
package com.lanrora.dota;

import android.app.Application;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

public class DfApplication extends Application
{
	private DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
	Thread.UncaughtExceptionHandler defaultExceptionHandler;
	private Map cacheMap = new HashMap();

	@Override
	public void onCreate()
	{
		super.onCreate();
		// The earlier handler must be saved before it is replaced, because CrashHandler forwards
		// crashes to it.
		defaultExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this));
	}

}
