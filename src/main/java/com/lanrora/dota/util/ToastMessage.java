/*
 * Payload for a toast request; type 1 makes the handler use resId, and type 2 makes it use text.
 */
package com.lanrora.dota.util;

import android.content.Context;

class ToastMessage
{
	final ToastManager manager;
	int resId;
	int type;
	Context context;
	String text;
	
	ToastMessage(ToastManager manager){
		this.manager = manager;
	}
}
