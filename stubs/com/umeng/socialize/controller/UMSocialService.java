// Stand-in for the Umeng social SDK service com.umeng.socialize.controller.UMSocialService:
// openShare hands the text (and the image) to the system share chooser (ACTION_SEND).
package com.umeng.socialize.controller;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.umeng.socialize.controller.listener.SocializeListeners.SnsPostListener;
import com.umeng.socialize.media.UMImage;

import java.util.ArrayList;
import java.util.List;

public class UMSocialService {
	private String shareContent;
	private UMImage shareImage;
	private final List<SnsPostListener> listeners = new ArrayList<SnsPostListener>();

	UMSocialService() {
	}

	public void setShareContent(String content) {
		shareContent = content;
	}

	public void setShareImage(UMImage image) {
		shareImage = image;
	}

	public void registerListener(SnsPostListener listener) {
		listeners.add(listener);
	}

	/**
	 * forceLogin is ignored and listeners get only onStart. Umeng's own share flow also reports
	 * onComplete with the platform and a status code.
	 */
	public void openShare(Context context, boolean forceLogin) {
		for (SnsPostListener listener : listeners) {
			listener.onStart();
		}
		Intent send = new Intent(Intent.ACTION_SEND);
		send.setType("text/plain");
		send.putExtra(Intent.EXTRA_TEXT, shareContent);
		Uri imageUri = imageUri(context);
		if (imageUri != null) {
			send.setType("image/*");
			send.putExtra(Intent.EXTRA_STREAM, imageUri);
			send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		}
		Intent chooser = Intent.createChooser(send, "分享");
		if (!(context instanceof Activity)) {
			chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(chooser);
	}

	/** The image stored in the media store, so other apps can read it; null if it cannot be. */
	private Uri imageUri(Context context) {
		if (shareImage == null || shareImage.getBitmap() == null) {
			return null;
		}
		try {
			String uri = MediaStore.Images.Media.insertImage(context.getContentResolver(),
					shareImage.getBitmap(), "share", null);
			return uri == null ? null : Uri.parse(uri);
		} catch (Exception e) {
			return null;
		}
	}
}
