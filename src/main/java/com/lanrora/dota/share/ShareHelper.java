/*
 * Opens the social-share panel with preset text, or with text plus a bitmap. Each call fetches the
 * service controller for the same descriptor and sets the content before opening the panel. Only
 * shareText attaches the ShareListener kept in the listener field.
 */
package com.lanrora.dota.share;

import android.content.Context;
import android.graphics.Bitmap;

import com.umeng.socialize.controller.RequestType;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.controller.listener.SocializeListeners.SnsPostListener;
import com.umeng.socialize.media.UMImage;

public class ShareHelper {

	private SnsPostListener listener = new ShareListener(this);
	private Context context;
	
	public ShareHelper(Context context){
		this.context = context;
		
	}
	
	/**
	 * 分享推荐文字
	 */
	public void shareText() {
		final UMSocialService controller = UMServiceFactory.getUMSocialService(
				"Android", RequestType.SOCIAL);// 分享的时候调用
		controller.setShareContent("#Dota#我正在使用@Dota2迷你盒子，非常棒的Dota2综合软件，出装加点、Dota2教学视频、Dota2新闻资讯、大型攻略、一网打尽，推荐给大家http://3g.gfan.com/data/index.php?/detail/index/440753");
		controller.openShare(context,false);
		// Registered after the panel opens; the listener only logs the post result.
		controller.registerListener(listener);
	}
	
	public void shareImage(Bitmap bitmap){
		final UMSocialService controller = UMServiceFactory.getUMSocialService(
				"Android", RequestType.SOCIAL);// 分享的时候调用
		controller.setShareContent("#Dota#天梯路人测试器，你敢来鉴定你的天梯水平吗？@Dota英雄出装大全，非常棒的Dota综合软件，推荐给大家http://apk.gfan.com/Product/App420474.html");
		// The bitmap is wrapped with this helper's context so it is shared alongside the text.
		UMImage image = new UMImage(context, bitmap);
		controller.setShareImage(image);
		controller.openShare(context,false);
	}
	
 
}
