/*
 * Hosts a banner ad: the constructor records the screen's short and long sides, then starts a
 * thread that asks the shared QuMiConnect instance for a display ad, with this view as the
 * callback. On success the ad is resized to this view's measured width, flagged, and a UI update
 * is posted through the static handler to swap it in. Window focus toggles the global auto-refresh
 * flag.
 */
package com.valvalix.mean;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

public class AdView extends RelativeLayout implements TapjoyDisplayAdNotifier, Runnable {
	static Context ctx;
	/**
	 * Bound to the looper of the thread that first loads this class, where every posted update
	 * then runs.
	 */
	static final Handler mHandler = new Handler();
	private int screenWidth;
	private int screenHeight;
	private View adView;
	/**
	 * Set only by the success callback and cleared after the swap, so a post from the failure
	 * callback changes nothing.
	 */
	boolean update_display_ad = false;
	public String displayAdURLParams;
	@Override
	public void run() {
		QuMiConnect.getQumiConnectInstance().getDisplayAd(this);
	}
	@Override
	public void onWindowFocusChanged(boolean windowFocused) {
		super.onWindowFocusChanged(windowFocused);
		if (!windowFocused) {
			QumiDisplayAd.autoRefresh = false;
		} else {
			QumiDisplayAd.autoRefresh = true;
		}
	}
	public AdView(Context context) {
		super(context);
		ctx=context;
		DisplayMetrics displaymetrics = ctx.getResources().getDisplayMetrics();
        screenWidth = displaymetrics.widthPixels;
        screenHeight = displaymetrics.heightPixels;
        // Keeps screenWidth as the shorter side whatever the orientation, e.g. 1920x1080 becomes
        // 1080 wide and 1920 high.
        if (screenWidth > screenHeight) {
        	int t = screenWidth;
        	screenWidth = screenHeight;
        	screenHeight = t;
        }
		displayAdURLParams = QuMiConnectCore.getURLParams();
	
		BannerSharedPreferencesHelper spf = new BannerSharedPreferencesHelper(ctx, "qumiAdsInstall");
		String qumiinstall = spf.getValue("qumiinstall");
		
		String advertiseid = spf.getValue("advertiseidFrom");
		announcetoserver(advertiseid);
		Thread thread = new Thread(this);
		thread.start();
	}

	public AdView(Context context, AttributeSet attrs) {
		super(context,attrs);
		ctx=context;
		DisplayMetrics displaymetrics = ctx.getResources().getDisplayMetrics();
        screenWidth = displaymetrics.widthPixels;
        screenHeight = displaymetrics.heightPixels;
        if (screenWidth > screenHeight) {
        	int t = screenWidth;
        	screenWidth = screenHeight;
        	screenHeight = t;
        }
		displayAdURLParams = QuMiConnectCore.getURLParams();
		
		BannerSharedPreferencesHelper spf = new BannerSharedPreferencesHelper(ctx, "qumiAdsInstall");
		String qumiinstall = spf.getValue("qumiinstall");
		String advertiseid = spf.getValue("advertiseidFrom");
		QuMiLog.e("adview qumiinstall", "构造函数read saved value:"+qumiinstall);
		announcetoserver(advertiseid);
		Thread thread = new Thread(this);
		thread.start();
	}
	private void announcetoserver(String advertiseidfrom) {
		
	}
	final Runnable mUpdateResults = new Runnable() {
		public void run() {
			updateResultsInUi();
		}
	};
	
	
	final void updateResultsInUi(){
		if (update_display_ad) {
			if (screenWidth > screenHeight) {
				int t = screenWidth;
				screenWidth = screenHeight;
				screenHeight = t;
			}
			LayoutParams layoutParams480=new RelativeLayout.LayoutParams(480, 75);
			LayoutParams layoutParams320=new RelativeLayout.LayoutParams(320, 50);
			// A short side under 480 px, e.g. 360, picks 320x50; otherwise 480x75.
			if(screenWidth<480){
				layoutParams480=layoutParams320;
			}
			// Drops any earlier ad so only the newest view is shown.
			removeAllViews();
			addView(adView, layoutParams480);
			update_display_ad = false;
		}
		
	}
	
	@Override
	public void getDisplayAdResponse(View view) {
		
		Log.i("adsdkAdView","获取广告成功");
		adView = view;
		
		
		int adwidth = adView.getLayoutParams().width;
		int adheight = adView.getLayoutParams().height;
		//============重定位代码======
		int parentWidth = getMeasuredWidth();
		
		// Keeps the ad's aspect ratio at the parent's width, e.g. a 320x50 ad in a 640 px parent
		// gets height 640*50/320 = 100.
		int parentHeight = parentWidth*adheight/adwidth;

		RelativeLayout.LayoutParams reset = new RelativeLayout.LayoutParams(parentWidth, parentHeight);
		adView.setLayoutParams(reset);
		update_display_ad = true;
		// The view swap is posted to the handler rather than done inline, since this callback may
		// run off the UI thread.
		mHandler.post(mUpdateResults);
	}
	
	@Override
	public void getDisplayAdResponseFailed(String error) {
		
		Log.i("adsdkAdView","获取广告失败");
	mHandler.post(mUpdateResults);
		
	}
}
