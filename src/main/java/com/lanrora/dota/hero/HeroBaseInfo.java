/*
 * Builds the hero's basic-info tab. onCreate and onCreateView copy the hero row from the static
 * HeroDetialActivity.heroData, and buildInfoView turns that row into views inside the inflated
 * layout's base_info_container. The container gets an attribute section: a column of label/value
 * rows from field 2, placed beside an avatar image loaded from a URL built on the English name in
 * field 0. It also gets a background section showing field 1. The views are rebuilt from heroData
 * on each onCreateView, so that static array must hold the current hero before the view is
 * created.
 */
package com.lanrora.dota.hero;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ant.liao.GifView;
import com.lanrora.dota.R;
import com.lanrora.dota.video.api.VideoCacheProvider;
import com.lanrora.dota.view.DecoratedTextLayout;
import com.lanrora.dota.view.RetainFragment;
import net.imagecache.loader.ImageLoader;

public class HeroBaseInfo extends RetainFragment{
	
	private LinearLayout infoContainer;
	private String[] heroData;
	private View rootView;
	private GifView gifView;
	private long startTime = 0l;
	
	private Activity activity;
	
	
	private View findView(int id){
		return rootView.findViewById(id);
	}
	
	
	/**
	 * Clears the container first, so calling it again replaces the content rather than appending
	 * to it. Field 2 of heroData must split on '|' into at least ten parts. Each part gets a label
	 * ending in a full-width colon, and the parts are reordered into display order before the rows
	 * are built.
	 */
	public void buildInfoView(LinearLayout infoContainer) {
		//base Info
		String name = heroData[0].split("\\|")[1];
		//清空infoContainer
		infoContainer.removeAllViews();
		infoContainer.addView(DecoratedTextLayout.createTextLayout(activity, "基础属性"));
		
		LinearLayout baseInfoLayout = new LinearLayout(activity);
		LinearLayout baseInfoView = new LinearLayout(activity);
		baseInfoView.setOrientation(LinearLayout.VERTICAL);
		String[] baseInfo = heroData[2].split("\\|");
		baseInfo[0] = "生命值："+baseInfo[0];
		baseInfo[1] = "法力值："+baseInfo[1];
		baseInfo[5] = baseInfo[5].replace("力量","力量：");
		baseInfo[6] = baseInfo[6].replace("敏捷","敏捷：");
		baseInfo[7] = baseInfo[7].replace("智力","智力：");
		baseInfo[2] = baseInfo[2].replace("攻击","攻击力：");
		baseInfo[4] = baseInfo[4].replace("护甲","英雄护甲：");
		baseInfo[8] = baseInfo[8].replace("射程","攻击范围");
		baseInfo[9] = baseInfo[9].replace("移动速度","移动速度");
		baseInfo[3] = baseInfo[3].replace("攻速","攻击间隔：");
		baseInfo = new String[]{baseInfo[0],baseInfo[1],baseInfo[5],baseInfo[6],baseInfo[7],baseInfo[2],baseInfo[4]
							,baseInfo[8],baseInfo[9],baseInfo[3]};
		baseInfoLayout.addView(baseInfoView);
		infoContainer.addView(baseInfoLayout);
		
		for (int i = 0; i < baseInfo.length; i++) {
			LinearLayout infoItemContainer = new LinearLayout(activity);
			// Only parts with a full-width colon after a non-empty prefix get a row. The label
			// keeps the colon and the value is the trimmed rest, so "生命值：550" shows "生命值：" and
			// "550". Parts 8 and 9 gain no colon from their replace calls, so they appear only if
			// the data already holds one.
			int index = baseInfo[i].indexOf("：");
			if(index > 0){
				//属性名
				TextView title = new TextView(activity);
				title.setText(baseInfo[i].substring(0, index+1).trim());
				title.setTextColor(getResources().getColor(R.color.dota_orange));
				title.setTextSize(14.0f);
				infoItemContainer.addView(title);
				//数值
				TextView value = new TextView(activity);
				value.setText(baseInfo[i].substring(index+1, baseInfo[i].length()).trim());
				value.setTextColor(getResources().getColor(R.color.title));
				infoItemContainer.addView(value);
				
				baseInfoView.addView(infoItemContainer);
			}
		}
		String avatarUrl =  "http://hero-images.example/res/dota2_hero_vert/hero_vert_"+name.toLowerCase() +".jpg"; 
		ImageView avatar = new ImageView(activity);
		avatar.setBackgroundColor(Color.GRAY);
		avatar.setPadding(3, 3, 3, 3);
		int width = this.getResources().getDimensionPixelSize(R.dimen.dota_detail_height);
		// The avatar is w by w + w/7 pixels, so w = 140 gives 140 by 160.
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width, width+width/7);
		lp.setMargins(10, 10, 0, 10);
		avatar.setScaleType(ImageView.ScaleType.FIT_XY);
		avatar.setLayoutParams(lp);
		
		// A new loader is created on every call, and its stub and error drawables are set before
		// display starts the request.
		ImageLoader loader = VideoCacheProvider.createCache(activity);
		loader.setStubImage(R.drawable.touxiang1);
		loader.setErrorImage(R.drawable.touxiang2);
		loader.setMaxHeight(avatar.getMeasuredHeight());
		loader.setMaxWidth(avatar.getMeasuredWidth());
		loader.display(avatar, avatarUrl);
		
		
		baseInfoLayout.addView(avatar);
		
		
		infoContainer.addView(DecoratedTextLayout.createTextLayout(activity, "英雄背景"));
		TextView heroDetail = new TextView(activity);
		// The two leading tabs indent the first line of the background text.
		heroDetail.setText("\t\t"+heroData[1]);
		heroDetail.setTextColor(getResources().getColor(R.color.title));
		heroDetail.setTextSize(16.0f);
		
		infoContainer.addView(heroDetail);
		
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		heroData = HeroDetialActivity.heroData;
		activity = getActivity();
	}
	
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		// Read again here so a recreated view uses the hero loaded last and the current activity
		// (a retained instance is not created again after a rotation).
		heroData = HeroDetialActivity.heroData;
		activity = getActivity();
		rootView = inflater.inflate(R.layout.fragment_hero_base_info, null);
		infoContainer = (LinearLayout)findView(R.id.base_info_container);
		infoContainer.setOrientation(LinearLayout.VERTICAL);
		buildInfoView(infoContainer);
		return rootView;
	}
	
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		if(gifView != null){
			gifView.b();
		}
	}
	
	@Override
	public void onPause() {
		super.onPause();
	}
	
	@Override
	public void onResume() {
		super.onResume();
	}
}
