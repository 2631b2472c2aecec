package com.valvalix.mean;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

class QMOfsActivity$QMWebViewClient extends WebViewClient {
	final QMOfsActivity activity;

	QMOfsActivity$QMWebViewClient(QMOfsActivity ofsActivity) {
		activity = ofsActivity;
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		activity.currentPage = 2;

		activity.progressBar.setVisibility(View.GONE);
	}

	@Override
	public void onPageStarted(WebView arg0, String arg1, Bitmap arg2) {
		activity.progressBar.setVisibility(View.VISIBLE);
		activity.progressBar.bringToFront();
	}

	@Override
	public void onReceivedError(WebView view, int errorCode,
			String description, String failingUrl) {
		Log.i("error", "error occured loading url");
		RelativeLayout layout = new RelativeLayout(activity);
		TextView nsv = new TextView(activity);
		nsv.setText("***连接失败,请检查网络或返回重试***");
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.CENTER_IN_PARENT);
		layout.addView(nsv, params);
		layout.setBackgroundColor(Color.WHITE);

		activity.setContentView(layout);
	}

	/**
	 * 重写操作，点击链接时跳出系统浏览器
	 */
	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {

		QuMiOfLog.i("QMOffers", "URL = [" + url + "]");

		QuMiOfLog.i("adwallofferswebview", "shouldoverrideurlloading");
		if (url.contains(QuMiOfConstants.TJC_BASE_REDIRECT_DOMAIN)) {
			QuMiOfLog.e("adwallofferswebview",
					"shouldoverrideurlloading123456789aaaaaaaaaaaaaaaaaaaaaaa");
			QuMiOfLog.i("QMOffers", "Open redirecting URL = [" + url + "]");
			view.loadUrl(url);
		} else {
			QuMiOfLog.e("adwallofferswebview",
					"shouldoverrideurlloading222222222222aaaaaaaaaaaaaaaaaaaaaaaa");
			QuMiOfLog.i("QMOffers", "Opening URL in new browser = [" + url + "]");
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
			activity.startActivity(intent);
			QuMiOfLog.i("QMOffers", "skipOfferWall: " + activity.skipOfferWall);
			if (activity.skipOfferWall)
				activity.finish();
		}
		return true;
	}
}
