// Stand-in for the GE ad SDK class com.sevensdk.ge.service.DownloadBinder, the binder of its download
// service; nothing binds it.
package com.sevensdk.ge.service;

import android.app.Service;
import android.os.Binder;

public class DownloadBinder extends Binder {
	private Service service;

	public Service getService() {
		return service;
	}
}
