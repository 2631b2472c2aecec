/*
 * Receives share-post callbacks for ShareHelper. It does nothing on start, and on completion it
 * logs the target platform, the result code and the entity. It keeps a reference to the helper
 * that created it.
 */
package com.lanrora.dota.share;

import android.util.Log;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners.SnsPostListener;

class ShareListener implements SnsPostListener {
	final ShareHelper shareHelper ;
	
	ShareListener(ShareHelper shareHelper){
		this.shareHelper = shareHelper;
	}
	
		@Override
		public void onStart() {
		}
		@Override
		public void onComplete(SHARE_MEDIA media, int eCode,
				SocializeEntity entity) {
			Log.e("xyh", "hahadaxiao eCode="+eCode + "arg0="+media + "arg2=" + entity);
		}
	}
