package com.valvalix.mean;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Timer;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

/**
 * Displays the offer wall.
 *
 */
public class QMOfsActivity extends Activity {

	static WebView webView = null;

	private String offersURL = null;
	int currentPage = 0;
	private String clientPackage = "";
	private String urlParams = "";
	private String userID = "";
	final String TAPJOY_OFFERS = "QMOffers";
	QuMiEarnPointsNotify QuMiEarnPointsNotify;
	Timer timer2;
	boolean skipOfferWall = false;
	private QMOfsActivity$PackageReceiverTest packageReceiver;
	ProgressBar progressBar;	
	final String offersWebViewName = "offerswallwebview";
	Handler mHandler = new Handler();
	
	/**
	 * Deal with upgrade	
	 */
	final Runnable mUpdateApp = new Runnable() {
		public void run() {
			QuMiOfLog.i("now", "deal with update");
			QuMiOfLog.e("test", "" + QuMiOfConnectCore.updateAppName);
			QuMiOfLog.e("test", "" + QuMiOfConnectCore.updateUrl);
			downFrUrl(QuMiOfConnectCore.updateAppName,
					QuMiOfConnectCore.updateUrl);
		}
	};
	final Runnable mMakeNotice = new Runnable() {
		public void run() {
			Toast.makeText(getApplicationContext(), "已经开始下载", Toast.LENGTH_SHORT)
					.show();
		}
	};
	final Runnable mDuplicateDownload = new Runnable() {
		public void run() {
			Toast.makeText(getApplicationContext(), "该应用已经在下载中，不需重复下载",
					Toast.LENGTH_SHORT).show();
		}
	};
	final Runnable mInstalledApp = new Runnable() {
		public void run() {
			Toast.makeText(getApplicationContext(), "该应用已经安装过", Toast.LENGTH_SHORT)
					.show();
		}
	};
	final void downFrUrl(String appName, String url) {
		QuMiOfLog.i("1111111", "=========================");
		QuMiOfLog.e("downFrUrl", "" + appName);
		QuMiOfLog.e("downFrUrl", "" + url);
		QuMiOfLog.i("1111111", "=========================");
		if (url != null) {
			new AlertDialog.Builder(this)
					.setTitle("应用" + appName + "有新版本")
					.setMessage("点确定更新:" + appName + "!")
					.setPositiveButton("确定", new OKOnClickListener(url, appName))
					.setNegativeButton("稍后提醒",
							new CancelOnClickListener(appName)).create().show();
		}
	}

	private class CancelOnClickListener implements
			DialogInterface.OnClickListener {
		private String appName;

		private CancelOnClickListener(String appName) {
			super();
			this.appName = appName;
		}

		private void writeTimeCache(String key) {
			long curDate = System.currentTimeMillis();
			QuMiOfLog.i("curDate", "当前时间秒数 = " + curDate);
			SharedPreferencesHelper sh = new SharedPreferencesHelper(
					QMOfsActivity.this, "qumiVerCheck");
			sh.putLong("" + key, curDate);
		}

		public void onClick(DialogInterface dialog, int which) {
			QuMiOfLog.i("downFrUrl", "cancel =" + this.appName);
			writeTimeCache(this.appName);
			QuMiOfLog.i("版本检查", "用户取消下载");
		}
	}

	private class OKOnClickListener implements
			DialogInterface.OnClickListener {

		private String url;
		private String appName;
		ProgressDialog pBar;

		private OKOnClickListener(String url, String appName) {
			super();
			this.url = url;
			this.appName = appName;
		}

		private void downFile(final String url) {
			pBar.show();
			new Thread() {
				public void run() {
					HttpClient client = new DefaultHttpClient();
					HttpGet get = new HttpGet(url);
					HttpResponse response;
					try {
						response = client.execute(get);
						HttpEntity entity = response.getEntity();
						entity.getContentLength();
						InputStream is = entity.getContent();
						FileOutputStream fileOutputStream = null;
						if (is != null) {
							File file = new File(
									Environment.getExternalStorageDirectory(),
									"/qumi/" + appName + ".apk");
							if (!file.exists()) {
								File tempFile = new File(
										Environment
												.getExternalStorageDirectory(),
										"/qumi");
								tempFile.mkdirs();
							}
							fileOutputStream = new FileOutputStream(file);
							byte[] buf = new byte[1024];
							int ch = -1;
							int count = 0;
							while ((ch = is.read(buf)) != -1) {
								fileOutputStream.write(buf, 0, ch);
								count += ch;
							}
						}
						fileOutputStream.flush();
						fileOutputStream.close();
						pBar.cancel();
						installApk();

					} catch (ClientProtocolException e) {
						Log.e("下载出错", "服务器错误");
					} catch (IOException e) {
						Log.e("下载出错", "下载出错");
					}
				}
			}.start();
		}

		void installApk() {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setDataAndType(
					Uri.fromFile(new File("/sdcard/qumi/" + this.appName
							+ ".apk")),
					"application/vnd.android.package-archive");
			QMOfsActivity.this.startActivity(intent);
		}

		public void onClick(DialogInterface dialog, int which) {
			pBar = new ProgressDialog(QMOfsActivity.this);
			pBar.setTitle("正在下载");
			pBar.setMessage("请稍候...");
			pBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			pBar.setButton("点击隐藏下载窗口", (Message) null);
			downFile(this.url);
		}

	}

	@SuppressLint("SetJavaScriptEnabled") public void onCreate(Bundle savedInstanceState) {

		Bundle bun = getIntent().getExtras();
		if (bun != null) {
			if (bun.getString("DISPLAY_AD_URL") != null) {
				skipOfferWall = true;
				offersURL = bun.getString("DISPLAY_AD_URL");
			} else {
				skipOfferWall = false;
				urlParams = bun.getString("URL_PARAMS");
				urlParams = urlParams + "&publisher_user_id=" + userID;
				QuMiOfLog.i(TAPJOY_OFFERS, "urlParams: [" + urlParams + "]");

				offersURL = "http://exp.adwall.example/api/sdk/wallboard?" + urlParams;
			}
		} else {
			QuMiOfLog.e(TAPJOY_OFFERS,"adwall offers data initialization fail.");
		}
		offersURL = offersURL.replaceAll(" ", "%20");

		clientPackage = QuMiOfConnectCore.getClientPackage();

		QuMiOfLog.e(TAPJOY_OFFERS, "clientPackage: [" + clientPackage + "]");
		QuMiOfLog.e(TAPJOY_OFFERS, "clientPackage: [" + clientPackage + "]");
		QuMiOfLog.e(TAPJOY_OFFERS, "clientPackage: [" + clientPackage + "]");

		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.packageReceiver = new QMOfsActivity$PackageReceiverTest(this);
		IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
		filter.addDataScheme("package");
		registerReceiver(packageReceiver, filter);
		if (QuMiOfConstants.connectflg) {
			// 网络连接正常
			QuMiOfLog.i("net", "right");
			RelativeLayout mainLayout = new RelativeLayout(this);
			webView = new WebView(this);
			webView.setWebViewClient(new QMOfsActivity$QMWebViewClient(this));
			webView.setWebChromeClient(new WebChromeClient());
			// do not display vertical ScrollBar.
			webView.setVerticalScrollBarEnabled(false);
			WebSettings webSettings = webView.getSettings();
			webSettings.setJavaScriptEnabled(true);
			webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
			// Display progressBar
			progressBar = new ProgressBar(this,
					null, android.R.attr.progressBarStyleLarge);
			progressBar.setVisibility(View.VISIBLE);
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
					LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			params.addRule(RelativeLayout.CENTER_IN_PARENT);
			progressBar.setLayoutParams(params);
			mainLayout.addView(webView, LayoutParams.FILL_PARENT,
					LayoutParams.FILL_PARENT);
			mainLayout.addView(progressBar);
			// 显示webview
			setContentView(mainLayout);
			QuMiEarnPointsNotify = QuMiOffers.quMiEarnPointsNotify;
			webView.addJavascriptInterface(new QMOfsActivity$WallBoardJavaScriptInterfaceNow(this), "wallboard");
			// 升级逻辑
			if (QuMiOfConnectCore.versionUpdate == true) {
				QuMiOfLog.i("adview", "versionUpdate=true");
				SharedPreferencesHelper sh = new SharedPreferencesHelper(this,
						"qumiVerCheck");
				long total = sh.getLong("" + QuMiOfConnectCore.updateAppName);
				QuMiOfLog.i("1", "==================");
				QuMiOfLog.e("时间", "检查到的上次保存时间为:" + total);
				QuMiOfLog.e("时间", "当前系统时间为:" + System.currentTimeMillis());
				QuMiOfLog.e("时间差", "时间差为:" + (System.currentTimeMillis() - total)
						+ "毫秒");
				QuMiOfLog.i("1", "==================");
				QuMiOfLog.i("1", "==================");
				QuMiOfLog.i("1", "==================");
				SharedPreferences settings = getSharedPreferences(
						"qumiVerCheck", MODE_PRIVATE);
				long defaultValue = Integer.MAX_VALUE;
				QuMiOfLog.i("test", "updateAppName ========"
						+ QuMiOfConnectCore.updateAppName);
				long total1 = settings.getLong("" + QuMiOfConnectCore.updateAppName,
						defaultValue);
				QuMiOfLog.i("total1", "total1 = " + total1);
				QuMiOfLog.i("1", "==================");
				QuMiOfLog.i("1", "==================");
				QuMiOfLog.i("1", "==================");

				// remind again only when more than five days have passed
				if ((System.currentTimeMillis() - total) > 5 * 24 * 60 * 60 * 1000) {
					new Thread(new Runnable() {
						public void run() {
							try {
								Thread.sleep(5000);
								mHandler.post(mUpdateApp);
							} catch (InterruptedException e) {
								Thread.currentThread().interrupt();
							}
						}
					}).start();
				}
			} else 	QuMiOfLog.i("adview", "versionUpdate=false");
			webView.loadUrl(offersURL);
			QuMiOfLog.i(TAPJOY_OFFERS, "Opening URL = [" + offersURL + "]");
		} else {
			QuMiOfLog.i("net", "error");
			currentPage = 1;
			RelativeLayout mainLayout = new RelativeLayout(this);		
			TextView text = new TextView(this);
			text.setText("连接失败,请检查网络或返回重试");
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
					LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			params.addRule(RelativeLayout.CENTER_IN_PARENT);
			mainLayout.addView(text, params);
			mainLayout.setBackgroundColor(Color.WHITE);
			setContentView(mainLayout);

		}
	
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		QuMiOfLog.i("will", "now destroy");
		unregisterReceiver(this.packageReceiver);
		QuMiOfLog.i("will", "now destroy");
	}

	public boolean onKeyDown(int keyCode, KeyEvent msg) {
		if (currentPage == 1) {
			QuMiOfLog.i("page", "currentPage = " + currentPage);
			finish();
		} else if (currentPage == 2) {
			QuMiOfLog.i("page", "currentPage = " + currentPage);
			currentPage = 1;
			webView.goBack();
		} else {
			QuMiOfLog.i("error", "there might be some errors, currentPage = "
					+ currentPage);
			webView.goBack();
		}
		return true;
	}

	@Override
	protected void onResume() {
		super.onResume();
	}
}
