package com.lanrora.dota.util;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * Progress dialog helpers. show/showProgressDialog and dismiss/dismissDialog are the same calls
 * under the names their callers use.
 */
public class DialogUtil {

	public static ProgressDialog show(Context context, String title, String message,
			boolean indeterminate, boolean cancelable) {
		return ProgressDialog.show(context, title, message, indeterminate, cancelable);
	}

	public static ProgressDialog showProgressDialog(Context context, String title, String message,
			boolean indeterminate, boolean cancelable) {
		return show(context, title, message, indeterminate, cancelable);
	}

	/**
	 * Does nothing for a null dialog or one no longer showing.
	 */
	public static void dismiss(ProgressDialog dialog) {
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
	}

	public static void dismissDialog(ProgressDialog dialog) {
		dismiss(dialog);
	}
}
