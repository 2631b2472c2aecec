/*
 * Bound to the main looper, so ToastManager's requests run on the UI thread. Message 1 shows a
 * ToastMessage's text or resource string, and message 2 cancels the toast.
 */
package com.lanrora.dota.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

class ToastHandler extends Handler
{
	final ToastManager manager;

	public ToastHandler(ToastManager manager) {
		super(Looper.getMainLooper());
		this.manager = manager;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			if(manager.enabled){
				ToastMessage tMsg = (ToastMessage)msg.obj;
				// One Toast is created lazily with the first message's context and then reused, so
				// a new message replaces the visible text instead of queuing another toast.
				if (manager.toast == null) {
					manager.toast = Toast.makeText(tMsg.context, "", Toast.LENGTH_SHORT);
				}

				switch (tMsg.type) {
				case 1 :
					manager.toast.setText(tMsg.resId);
					break;
				case 2 :
					manager.toast.setText(tMsg.text);
					break;
				default:
					// Unknown types show nothing.
					return;
				}
				manager.toast.setDuration(Toast.LENGTH_SHORT);
				manager.toast.show();
			}
			break;
		case 2:
			if (manager.toast != null) {
				manager.toast.cancel();
				return;
			}
			break;
		default:
			break;
		}
	}
}
