// Stand-in for the GE ad SDK class com.seldato.seven.utils.ResourceUtil (not the app's
// com.lanrora.dota.util.ResourceUtil): resource ids by name, and toasts.
package com.seldato.seven.utils;

import android.content.Context;
import android.widget.Toast;

public class ResourceUtil {

	public static int getResourceId(Context context, String type, String name) {
		return context.getResources().getIdentifier(name, type, context.getPackageName());
	}

	public static void showToast(Context context, String text) {
		Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
	}
}
