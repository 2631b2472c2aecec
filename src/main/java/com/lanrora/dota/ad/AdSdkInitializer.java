/*
 * Connects QuMiConnect with an app id and secret, then initializes the shared GEInstance singleton
 * with an app key, so both ad SDKs are started by one call.
 */
package com.lanrora.dota.ad;

import android.content.Context;

import com.valvalix.mean.QuMiConnect;
import com.seldato.seven.main.GEInstance;

public class AdSdkInitializer {

    public static int refreshInterval = 24;

    public static void initSdks(Context context) {
	QuMiConnect.ConnectQuMi(context, "YOUR_QUMI_APP_ID",
		"YOUR_QUMI_APP_SECRET");
	GEInstance instance = GEInstance.getInstance();
	instance.initialize(context, "YOUR_GE_APP_KEY", "");
    }
}
