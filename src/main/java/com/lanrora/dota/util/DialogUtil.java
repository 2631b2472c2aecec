/*
 * Thin wrappers around ProgressDialog: one shows a dialog, the other dismisses it without failing
 * on a null or closed dialog.
 */
package com.lanrora.dota.util;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * Progress dialog helpers.
 */
public class DialogUtil {

	public static ProgressDialog showProgressDialog(Context context, String title, String message,
			boolean indeterminate, boolean cancelable) {
		// The returned dialog is already showing; keep it to pass to dismissDialog later.
		return ProgressDialog.show(context, title, message, indeterminate, cancelable);
	}

	/**
	 * Does nothing for a null dialog or one no longer showing.
	 */
	public static void dismissDialog(ProgressDialog dialog) {
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
	}
}
