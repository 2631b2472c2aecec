/*
 * Shows toasts from any thread. showToast wraps the text in a ToastMessage and sends it to a
 * ToastHandler on the main looper, which reads and writes the package-visible toast and enabled
 * fields.
 */
package com.lanrora.dota.util;

import android.content.Context;
import android.os.Message;
import android.widget.Toast;

public class ToastManager
{
	Toast toast;
	private ToastHandler handler = null;
	boolean enabled = true;
	
	
	public ToastManager(){
		handler = new ToastHandler(this);
	}
	
	public void showToast(Context context, String text){
		if(enabled){
			Message message = Message.obtain();
			ToastMessage toastMessage = new ToastMessage(this);
			toastMessage.type = 2;
			toastMessage.context = context;
			toastMessage.text = text;
			message.what = 1;
			message.obj = toastMessage;
			handler.sendMessage(message);
		}
	}
}
