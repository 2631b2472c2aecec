// Stand-in for the Umeng social SDK class com.umeng.socialize.controller.listener.SocializeListeners,
// which holds the share listener interface.
package com.umeng.socialize.controller.listener;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;

public class SocializeListeners {

	public interface SnsPostListener {
		public void onStart();

		public void onComplete(SHARE_MEDIA media, int eCode, SocializeEntity entity);
	}
}
