/*
 * Shows an offer wall in a WebView, using a URL built from the launch intent's extras, or a plain
 * error text when the shared connection flag is false. While the activity is open, a receiver
 * watches for package installs. A stored JSON entry keyed by package name decides whether an
 * install belongs to the wall, and a scan of recent tasks decides whether the app has been run. A
 * timer repeats that scan until an activation report is sent. Install and activation reports go to
 * the server through QuMiURLConnection, and a "success" state with return_point "true" passes the
 * points to the earn-points callback. The static webView lets these background tasks call the
 * page's updateState script, and an optional update dialog downloads an APK and opens the
 * installer.
 */
package com.valvalix.mean;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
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
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Displays the offer wall.
 *
 */
public class QMOfsActivity extends Activity {

	/**
	 * Static so the nested static classes and timer tasks can reach the current page. It is null
	 * before onCreate builds it and after onDestroy clears it, so every reader checks it first.
	 */
	static WebView webView = null;

	private String offersURL = null;
	/**
	 * Page state read by onKeyDown: 0 until a page finishes loading, 1 for the offline error
	 * screen or after one step back, and 2 once onPageFinished has run.
	 */
	int currentPage = 0;
	private String clientPackage = "";
	/**
	 * Query string taken from the URL_PARAMS extra, with publisher_user_id appended in onCreate.
	 */
	private String urlParams = "";
	/**
	 * Never reassigned in this class, so the appended publisher_user_id parameter carries an empty
	 * value.
	 */
	private String userID = "";
	final String TAPJOY_OFFERS = "QMOffers";
	/**
	 * Taken from QuMiOffers in onCreate and possibly null; every reporting path checks it before
	 * passing points on.
	 */
	QuMiEarnPointsNotify earnPointsNotify;
	/**
	 * Holds at most one activation-scan timer. The receiver cancels the old one before scheduling
	 * a new one, and each announce thread cancels it after its request finishes.
	 */
	Timer actCheckTimer;
	/**
	 * True when the activity was opened with DISPLAY_AD_URL; in that mode, handing a link to an
	 * external app also finishes the activity.
	 */
	boolean skipOfferWall = false;
	private PackageReceiver packageReceiver;
	ProgressBar progressBar;	
	final String offersWebViewName = "offerswallwebview";
	/**
	 * Created with the activity, so it is bound to the main thread; background threads post
	 * toasts, the update dialog and script loads through it.
	 */
	Handler mHandler = new Handler();

	/**
	 * Loads a script into the wall's WebView on the UI thread.
	 */
	final void loadOnUiThread(final String script) {
		// WebView calls must run on the UI thread, so timer tasks use this method instead of
		// loadUrl. The null check runs inside run because the activity may be destroyed between
		// the post and the run.
		mHandler.post(new Runnable() {
			public void run() {
				if (webView != null) {
					webView.loadUrl(script);
				}
			}
		});
	}
	
	/**
	 * Deal with upgrade	
	 */
	final Runnable mUpdateApp = new Runnable() {
		// Posted from onCreate after a delay. It reads the update name and URL from
		// QuMiOfConnectCore at run time, not when the runnable is created.
		public void run() {
			QuMiOfLog.i("now", "deal with update");
			QuMiOfLog.e("test", "" + QuMiOfConnectCore.updateAppName);
			QuMiOfLog.e("test", "" + QuMiOfConnectCore.updateUrl);
			downFrUrl(QuMiOfConnectCore.updateAppName,
					QuMiOfConnectCore.updateUrl);
		}
	};
	/**
	 * Each of these runnables only shows a fixed short toast and must be posted to mHandler,
	 * because toasts need the UI thread.
	 */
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
	final Runnable mDownloadTast = new Runnable() {
		public void run() {
			Toast.makeText(getApplicationContext(), "下载任务已完成", Toast.LENGTH_SHORT)
					.show();
		}
	};
	final Runnable mFinish = new Runnable() {
		public void run() {
			Toast.makeText(getApplicationContext(), "下载完成", Toast.LENGTH_SHORT)
					.show();
		}
	};
	final Runnable mDownloaded = new Runnable() {
		public void run() {
			Toast.makeText(getApplicationContext(), "下载状态已更新", Toast.LENGTH_SHORT)
					.show();
		}
	};
	final Runnable mDownloadn = new Runnable() {
		public void run() {
			Toast.makeText(getApplicationContext(), "已经开始下载", Toast.LENGTH_SHORT)
					.show();
		}
	};
	/**
	 * Shows the update dialog only when url is non-null. Confirming starts the download and
	 * install, and postponing records the current time, so onCreate waits five days before asking
	 * again.
	 */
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

	/**
	 * Stores the moment the user postponed the update in the "qumiVerCheck" preferences, keyed by
	 * app name; onCreate reads the same key to throttle the dialog.
	 */
	private class CancelOnClickListener implements
			DialogInterface.OnClickListener {
		private String appName;

		private CancelOnClickListener(String appName) {
			super();
			this.appName = appName;
		}

		private void writeTimeCache(String key) {
			// Wall-clock milliseconds, the same unit onCreate subtracts from
			// System.currentTimeMillis().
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

	/**
	 * Handles the confirm button. It builds a spinner dialog, downloads the APK on a worker thread
	 * and then opens the system installer on the saved file.
	 */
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

		/**
		 * Streams the response body in 1024-byte chunks to qumi/<appName>.apk under external
		 * storage. The caller must have set pBar first, which onClick does. On a protocol or I/O
		 * error the dialog is closed and the installer is not started.
		 */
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
							// Creates the qumi folder only when the target file is absent; mkdirs
							// does nothing if the folder already exists.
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
						// The installer starts only after the stream has been fully written and
						// closed, so it never sees a partial file.
						pBar.cancel();
						installApk();

					} catch (ClientProtocolException e) {
						Log.e("下载出错", "服务器错误");
						pBar.cancel();
					} catch (IOException e) {
						Log.e("下载出错", "下载出错");
						pBar.cancel();
					}
				}
			}.start();
		}

		/**
		 * Points the system installer at the same path downFile wrote, using the package-archive
		 * MIME type so Android treats the file as an APK.
		 */
		void installApk() {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setDataAndType(
					Uri.fromFile(new File(Environment.getExternalStorageDirectory(),
							"/qumi/" + this.appName + ".apk")),
					"application/vnd.android.package-archive");
			QMOfsActivity.this.startActivity(intent);
		}

		public void onClick(DialogInterface dialog, int which) {
			// A fresh dialog is built on every click. The button with a null Message only
			// dismisses the dialog, and the download thread keeps running.
			pBar = new ProgressDialog(QMOfsActivity.this);
			pBar.setTitle("正在下载");
			pBar.setMessage("请稍候...");
			pBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			pBar.setButton("点击隐藏下载窗口", (Message) null);
			downFile(this.url);
		}

	}

	@SuppressLint("SetJavaScriptEnabled") public void onCreate(Bundle savedInstanceState) {

		// Extras are read before super.onCreate. If there are none, offersURL stays null and only
		// an error is logged.
		Bundle bun = getIntent().getExtras();
		if (bun != null) {
			// DISPLAY_AD_URL takes precedence: that URL is opened as given and single-ad mode is
			// set. Otherwise the wall URL is assembled from URL_PARAMS.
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
		if (offersURL != null) {
			// Only spaces are encoded, for example "a b" becomes "a%20b"; other characters are
			// passed through unchanged.
			offersURL = offersURL.replaceAll(" ", "%20");
		}

		clientPackage = QuMiOfConnectCore.getClientPackage();

		QuMiOfLog.e(TAPJOY_OFFERS, "clientPackage: [" + clientPackage + "]");
		QuMiOfLog.e(TAPJOY_OFFERS, "clientPackage: [" + clientPackage + "]");
		QuMiOfLog.e(TAPJOY_OFFERS, "clientPackage: [" + clientPackage + "]");

		super.onCreate(savedInstanceState);
		// Must run before any setContentView call below, or the system rejects the window feature.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Registered on both the online and offline paths because onDestroy always unregisters it;
		// registering on only one path would make that call fail.
		this.packageReceiver = new PackageReceiver(this);
		IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
		// Package-added broadcasts carry a package: data URI, so the filter needs this scheme or
		// it never matches.
		filter.addDataScheme("package");
		registerReceiver(packageReceiver, filter);
		if (QuMiOfConstants.connectflg) {
			// 网络连接正常
			QuMiOfLog.i("net", "right");
			RelativeLayout mainLayout = new RelativeLayout(this);
			webView = new WebView(this);
			webView.setWebViewClient(new QMWebViewClient(this));
			webView.setWebChromeClient(new WebChromeClient());
			// do not display vertical ScrollBar.
			webView.setVerticalScrollBarEnabled(false);
			WebSettings webSettings = webView.getSettings();
			webSettings.setJavaScriptEnabled(true);
			// Uses a cached copy whenever one exists, even a stale one, and goes to the network
			// only on a cache miss.
			webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
			// Display progressBar
			progressBar = new ProgressBar(this,
					null, android.R.attr.progressBarStyleLarge);
			progressBar.setVisibility(View.VISIBLE);
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
					LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			params.addRule(RelativeLayout.CENTER_IN_PARENT);
			progressBar.setLayoutParams(params);
			// The progress bar is added after the WebView so it draws on top; onPageStarted brings
			// it to the front again on each navigation.
			mainLayout.addView(webView, LayoutParams.FILL_PARENT,
					LayoutParams.FILL_PARENT);
			mainLayout.addView(progressBar);
			// 显示webview
			setContentView(mainLayout);
			earnPointsNotify = QuMiOffers.quMiEarnPointsNotify;
			// The page reaches the bridge object under the name "wallboard", so that name must
			// match the page's scripts.
			webView.addJavascriptInterface(new WallBoardJavaScriptInterfaceNow(this), "wallboard");
			// 升级逻辑
			if (QuMiOfConnectCore.versionUpdate == true) {
				QuMiOfLog.i("adview", "versionUpdate=true");
				SharedPreferencesHelper sh = new SharedPreferencesHelper(this,
						"qumiVerCheck");
				// The last postponement time for the app being updated, as written by
				// CancelOnClickListener.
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
					// Waits 5 s off the UI thread, then posts mUpdateApp so the dialog is built on
					// the main thread. If interrupted, it restores the interrupt flag and shows
					// nothing.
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
			// Marks the error screen so the first Back press finishes the activity.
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
		// Pairs with the registration in onCreate. Clearing the static webView makes the timer
		// tasks and receiver skip their script calls from then on.
		unregisterReceiver(this.packageReceiver);
		webView = null;
		QuMiOfLog.i("will", "now destroy");
	}

	/**
	 * Only Back is consumed. State 1 closes the activity, state 2 steps the WebView back and drops
	 * to 1, and any other state only steps back.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent msg) {
		if (keyCode != KeyEvent.KEYCODE_BACK) {
			return super.onKeyDown(keyCode, msg);
		}
		if (currentPage == 1) {
			QuMiOfLog.i("page", "currentPage = " + currentPage);
			finish();
		} else if (currentPage == 2) {
			QuMiOfLog.i("page", "currentPage = " + currentPage);
			// After one step back, a second Back press finishes the activity unless another page
			// finishes loading and resets the state to 2.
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

	/**
	 * Timer task that polls whether appPackage is installed. Once it is, the task marks the wall
	 * button and sends one install report. The "1" flag stored under adId+"anins" in "qumiinsan"
	 * stops repeats, and the timer is cancelled after the report.
	 */
	public static class InstallApkCheck extends TimerTask {
	
			private int point;
			private String appPackage;
			private boolean stopped;
		
		
			private String adId;
			private Timer timer;
			final QMOfsActivity activity;

			public InstallApkCheck(QMOfsActivity activity, String appPackage, 
					String adId, int point,Timer timer) {
				super();
				this.activity = activity;
				this.appPackage = appPackage;
				this.adId = adId;
				this.point = point;
				this.stopped = false;
				this.timer = timer;
			}
		
			/**
			 * getPackageInfo throws NameNotFoundException for unknown packages, which leaves
			 * pkgInfo null and yields false.
			 */
			private boolean checkExists(String packageName) {
				PackageInfo pkgInfo = null;
				try {
					pkgInfo = this.activity.getPackageManager().getPackageInfo(
							packageName, 0);
				} catch (PackageManager.NameNotFoundException e) {
				}
				if (pkgInfo == null) {
					QuMiOfLog.i("checkExists", "安装检查结果:没有安装" + packageName);
					return false;
				} else {
					QuMiOfLog.i("checkExists", "安装检查结果:已经安装" + packageName);
					return true;
				}
			}
		
		
			/**
			 * Sends the install report. The reply must be JSON with "state" and a "data" string
			 * that holds return_point and point; a missing key or bad JSON ends in the catch. The
			 * timer is cancelled whatever the outcome.
			 */
			private void finalcheckannounce() {
			
		
				try {
					String url = "http://exp.adwall.example/api/sdk/wallboard/stat/installed?";
					String parameter = QuMiOfConnectCore.getURLParams() + "&" + "ad_id="
							+ this.adId + "&" + "ad_subject=" + this.appPackage + "&";
				
					String result = QuMiURLConnection
							.connectToURL(url, parameter);
					QuMiOfLog.i("安装通知", "安装通知result = " + result);
			
					if (result == null) {
						QuMiOfLog.i("adwall发送安装通知",
								"fffff通知失败或者无返回");
					} else {
						JSONObject jsonResult = new JSONObject(result);
						String state = jsonResult.getString("state");
						JSONObject json = new JSONObject(jsonResult.getString("data"));
						String pt = json.getString("return_point");
						int pointedreward = json.getInt("point");
				
					
						if (state.equalsIgnoreCase("success")) {
							QuMiOfLog.e("adwall发送安装通知", "fffff安装通知 成功  最终检查1");
							SharedPreferencesHelper sh = new SharedPreferencesHelper(
									activity, "qumiinsan");
						
							// Written on success before any points callback, so later runs find
							// the flag and skip the report.
							sh.putValue(adId + "anins", "1");	
							if (pt.equalsIgnoreCase("true")) {
						
								if (activity.earnPointsNotify != null) {
									QuMiOfLog.i("积分奖励", "安装成功积分奖: " + pointedreward);
									activity.earnPointsNotify.earnedQuMiPoints(pointedreward);							
							}else 
								QuMiOfLog.i("QuMiEarnPointsNotify", "++++++++++++++++QuMiEarnPointsNotify is null++++++++++++++++" );
						}else {
								Log.i("安装积分奖励final", "无需奖励 ");
							}
				
						} else if (state.equalsIgnoreCase("error")) {
							QuMiOfLog
									.i("adwall发送安装通知", "ffffff安装通知 失败2 ");
					
						}
					}
				} catch (Exception e) {
					QuMiOfLog.i("adwall发送安装通知", "ffffff安装通知 发送 失败3 ");
				}
			
				if (timer != null) {
					timer.cancel();
				}
			}	
		
			/**
			 * Runs on the Timer thread. It only acts once the package is present, and it updates
			 * the page through loadOnUiThread rather than calling the WebView directly.
			 */
			public void run() {
				if (!this.stopped) {
					QuMiOfLog.i("安装检查", "即将进行安装检查");
					if (checkExists(this.appPackage))	{
					
						if (QMOfsActivity.webView!=null) {
							QuMiOfLog.e("1111", "111111");
							String parameter = "javascript:updateState(" + this.adId + ", 1)";
							activity.loadOnUiThread(parameter);
							QuMiOfLog.e("1111", "111111");
						}
					
						SharedPreferencesHelper sh = new SharedPreferencesHelper(
								activity, "qumiinsan");
						String ad_idstate = sh.getValue(adId + "anins");
				
						// A null flag means no successful report yet; "1" means it was sent, and
						// the timer is then stopped.
						if (ad_idstate == null) {
							QuMiOfLog
									.i("equal",
											"equal 安装检查字符串检查  null");
							finalcheckannounce();
						} else {
							if (ad_idstate.equalsIgnoreCase("1")) {
								QuMiOfLog.i("equal",
										"equal 安装检查字符串检查 通知已经发送过");
								if (timer != null) {
									timer.cancel();
								}
							
						
							}
						
						}
	 				}
	  		
				}  
			
			}
	}

	/**
	 * Drives the progress bar and the page state, shows an error layout when loading fails, and
	 * decides which links stay inside the WebView.
	 */
	static class QMWebViewClient extends WebViewClient {
		final QMOfsActivity activity;

		QMWebViewClient(QMOfsActivity ofsActivity) {
			activity = ofsActivity;
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			// Marks a loaded page so Back navigates inside the WebView instead of closing the
			// activity.
			activity.currentPage = 2;

			activity.progressBar.setVisibility(View.GONE);
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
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

			// Replaces the whole content view with the error text. The detached WebView stays
			// referenced by the static field until onDestroy.
			activity.setContentView(layout);
		}

		/**
		 * 重写操作，点击链接时跳出系统浏览器
		 */
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {

			QuMiOfLog.i("QMOffers", "URL = [" + url + "]");

			QuMiOfLog.i("adwallofferswebview", "shouldoverrideurlloading");
			// URLs containing the redirect domain stay in the WebView; every other URL goes to an
			// external app through ACTION_VIEW. Both branches return true, so the WebView never
			// loads them on its own.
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
				try {
					activity.startActivity(intent);
				} catch (ActivityNotFoundException e) {
					// If no app can open the link, the method returns without finishing, even in
					// single-ad mode.
					return true;
				}
				QuMiOfLog.i("QMOffers", "skipOfferWall: " + activity.skipOfferWall);
				if (activity.skipOfferWall)
					activity.finish();
			}
			return true;
		}
	}

	/**
	 * Reacts to package installs while the wall is open. It matches the package against stored ad
	 * data, then either reports activation at once or schedules ActApkCheck to keep scanning.
	 */
	public static class PackageReceiver extends
			BroadcastReceiver {
		/**
		 * Sends the activation report on a new thread because it does network I/O. On success it
		 * stores actCount+1 under adId+"actcount" in "qumiactan", and it always cancels the
		 * activity's scan timer at the end.
		 */
		private void announceact(int adId, String adName, String packageName, int activePoint, int actCount){
			new Thread(new Runnable() {
				@Override
				public void run() {
					QuMiOfLog.i("run", "start active announce");
					String actCountKey="";
					QuMiOfLog.i("run", "mappid=" + adId);
				
					QuMiOfLog.i("announce actived", "starting actived announce...");
					String params = "";
				
						params = QuMiOfConnectCore.getURLParams();
						params += "&" + "ad_id=" + adId;
						params += "&" + "ad_subject=" + adName;
						params += "&" + "active_count=" + actCount;
						String result = QuMiURLConnection
								.connectToURL("http://exp.adwall.example/api/sdk/wallboard/stat/actived?",
										params);
						QuMiOfLog.i("announce actived", "request url = " + "http://exp.adwall.example/api/sdk/wallboard/stat/actived?"
								+ params);
						QuMiOfLog.i("announce actived", "result = " + result);
						if(result==null){
							Log.i("adwall激活通知", "通知失败或者无返回");
						}else{
							try{
								JSONObject jsonObj=new JSONObject(result);
								String state=jsonObj.getString("state");
								JSONObject jbdata=new JSONObject(jsonObj.getString("data"));
								String isEarn=jbdata.getString("return_point");
								int point = jbdata.getInt("point");
								if(state.equalsIgnoreCase("success")){
									QuMiOfLog.e("adwall发送激活通知", "激活通知 成功 ");
									SharedPreferencesHelper spacthelper=new SharedPreferencesHelper(activity,"qumiactan");
									actCountKey=adId + "actcount";
									// For example, the first successful report arrives with
									// actCount 0 and stores 1.
									spacthelper.putInt(actCountKey, actCount+1);
									if(isEarn.equalsIgnoreCase("true")){
										if (activity.earnPointsNotify != null) {
											Log.i("激活成功积分奖励", "激活成功奖励积分: " +adId);
											activity.earnPointsNotify
													.earnedQuMiPoints(point);
										} else {
											QuMiOfLog.i("QuMiEarnPointsNotify", "++++++++++++++++QuMiEarnPointsNotify is null++++++announceInstalledT++++++++++");
										}
									}
									else{
										Log.i("激活积分奖励", "无需奖励积分 ");
									}
								}
								else if(state.equalsIgnoreCase("error")){
									Log.i("adwall激活通知", "激活通知 失败 ");
								}
							}catch (JSONException je) {
								Log.i("激活通知时", "json错误");
							}
						}
						// Cancelled whatever the outcome, so polling stops after the first report
						// attempt.
						if (activity.actCheckTimer!=null) {
							activity.actCheckTimer.cancel();// 取消定时任务
						}
				}
			}).start(); //发送激活通知
		}

		final QMOfsActivity activity;
	
		public PackageReceiver(QMOfsActivity ofsActivity) {
			activity = ofsActivity;
		}
	
		/**
		 * Checks up to 64 recent tasks, resolves each base intent to its activity's package and
		 * compares names ignoring case, stopping at the first match. On a SecurityException it
		 * posts a missing-permission toast to the UI thread and returns false.
		 */
		final boolean checkRun(String appNameRun) {
			boolean flg = false;
		    
			ActivityManager mAM = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
			PackageManager mpm = activity.getPackageManager();

			try {
				List<ActivityManager.RecentTaskInfo> recentTasks = mAM
						.getRecentTasks(64, 0);
				for (ActivityManager.RecentTaskInfo aTask : recentTasks) {
					Intent intent = aTask.baseIntent;
					ResolveInfo resolveinfo = mpm.resolveActivity(intent, 0);
					if (resolveinfo != null) {
						final ActivityInfo current = resolveinfo.activityInfo;
						String packagename = current.packageName;
						QuMiOfLog.i("" + aTask.id, "packagename= " + packagename);
						QuMiOfLog.i("abcde", "被检查的手机应用packagename =" + packagename);
						QuMiOfLog.i("appNameRun", "目标应用名称 =" + appNameRun);
						if(!packagename.equalsIgnoreCase(appNameRun)){
							QuMiOfLog.i("检查不等", "not equal");
						}else{
							QuMiOfLog.i("检查相等", "equal");
							flg = true;
							break;
						}
					}
				}
			} catch (java.lang.SecurityException e) {
				Log.i("SecurityException", "SecurityException,perhaps u have no permission");
				activity.mHandler.post(new Runnable() {
					public void run() {
						Toast.makeText(activity.getApplicationContext(), "权限缺失，请在AndroidManifest.xml中添加", Toast.LENGTH_SHORT).show();
					}
				});
			}
		
			return flg;
		}
		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent.getAction().equals(Intent.ACTION_PACKAGE_ADDED)) // 判断广播的动作是应用被安装,卸载监听为ACTION_PACKAGE_REMOVED
			{
				// The data string has the form "package:<name>", and substring(8) drops the
				// 8-character prefix; for example "package:com.a.b" becomes "com.a.b".
				String packageName = intent.getDataString().substring(8);
				QuMiOfLog.i("PackageReceiverTest", "--------广播接收到被安装的包的路径:------packageName = intent.getDataString().substring(8) = " + packageName);
				QuMiOfLog.i("对包路径进行操作", "包路径为: " + packageName);
				QuMiOfLog.i("将要解析广告信息", "包括被激活的广告id,应用名称等");
				PackageManager pm = context.getPackageManager();
				// Launches the new app when it has a launcher intent, which lets checkRun find it
				// among recent tasks.
				Intent e_intent = pm.getLaunchIntentForPackage(packageName);
				if (e_intent != null) {
					context.startActivity(e_intent);
				}
				SharedPreferencesHelper helper = new SharedPreferencesHelper(activity, "qumiads");
				// Ad data is stored per package name in "qumiads". A null value means the install
				// did not come from the wall, and nothing else happens.
				String jstring = helper.getValue(packageName + "");
				QuMiOfLog.i("读取字符串", "读取到的字符串为: " + jstring);
				if (jstring != null) {
					int adid = 0;
					String adName = null;
					int jbpoint=0;
					// Expects ad_id, app_name and a steps_point JSON string whose "active" array
					// holds the activation points first. On a parse error, the fields not yet read
					// keep their defaults: adid 0, adName null, jbpoint 0.
					try {
						JSONObject jonObj = new JSONObject(jstring);
						adid = jonObj.getInt("ad_id");
						adName = jonObj.getString("app_name");
						jstring = jonObj.getString("steps_point");
						JSONObject jbpointdata = new JSONObject(jstring);
						QuMiOfLog.e("PackageReceiverTest","jbpoint= "+jbpointdata);
						JSONArray jarr = jbpointdata.getJSONArray("active");
						QuMiOfLog.i("jarr","jarr = "+jarr);
						 jbpoint= jarr.getInt(0);
						 QuMiOfLog.i("jarr","activePoint = "+jbpoint);
						QuMiOfLog.e("PackageReceiverTest","mactivePoint= "+jbpoint);
						QuMiOfLog.i("adidActive", "adidActive = " + adid);
						QuMiOfLog.i("adNameActive", "adNameActive = "+ adName);
					} catch (JSONException je) {
						Log.i("解析被安装的应用", "出现json错误");
					}
				
					String appNameRun = packageName;
					QuMiOfLog.i("被检查的app", appNameRun + "");
				
					if (checkRun(appNameRun)) {
						// 已经激活，发送激活通知。
						QuMiOfLog.i("announceactived", "start to announceactived");
						SharedPreferencesHelper actHelper = new SharedPreferencesHelper(
								activity, "qumiactan");
						int actCount = actHelper.getInt(adid + "actcount");
						long actlasttime = actHelper.getLong(adid + "acttime");
						QuMiOfLog.i("actcount", "actcount = " + actCount);
						QuMiOfLog.i("acttime", "acttime = " + actlasttime);
						QuMiOfLog.i("时间差", "间隔 = "
								+ (System.currentTimeMillis() - actlasttime));
						//直接通知服务器改变状态。
						if(QMOfsActivity.webView!=null){
							QMOfsActivity.webView.loadUrl("javascript:updateState("+adid+", 1)");
							QuMiOfLog.i("即将通知服务器更改状态", "直接打开通知服务器更改应用按钮状态" + adid);
						}
					
						// Throttles reports to one per 10 s per ad. The send time is stored before
						// announcing; for example, a report sent 4,000 ms earlier causes this one
						// to be skipped.
						if (System.currentTimeMillis()	- actlasttime >= 10 * 1000) // 10s
						{
							QuMiOfLog.i("直接运行应用 激活发送", "距离上次激活发送时间大于10秒，发送激活通知");
							// 发送激活通知
							SharedPreferencesHelper spacthelper=new SharedPreferencesHelper(activity,"qumiactan");
							spacthelper.putLong(adid + "acttime", System.currentTimeMillis());
							announceact(adid, adName, packageName, jbpoint, actCount);
						
						}
						else{
							Log.i("直接运行应用 激活发送", "距离上次激活时间小于10秒");
						}
						if (activity.actCheckTimer!=null) {
							QuMiOfLog.i("modify", "即将取消timer2");
							activity.actCheckTimer.cancel();// 取消定时任务
						}
					}else{//检查扫描结果为未激活	
						QuMiOfLog.i("announceactived", "not actived no need to announceactived");
						if (activity.actCheckTimer != null) {
							activity.actCheckTimer.cancel();
						}
						// Not run yet, so scanning is retried: the first check comes after 5 s and
						// then every 20 s, until an announce thread cancels the timer.
						activity.actCheckTimer = new Timer();
						activity.actCheckTimer.schedule(new ActApkCheck(this, packageName, adid+"", jbpoint, adName), 5000, 20000);
					}
				} else {
					QuMiOfLog.i("读不到参数", "安装的不是我们平台的应用");
				}
			}
		}

		/**
		 * Timer task created by onReceive that repeats checkRun for one package. It shares the
		 * "qumiactan" count and time keys with the receiver, so both honour the same 10 s
		 * throttle.
		 */
		public static class ActApkCheck extends TimerTask {
			String myadid = null;
			private boolean exFlg;
			private int actadpoint=0;
			private String packageName;
			String adNameActived;
			final PackageReceiver receiver;
	
			@Override
			public void run() {
				QuMiOfLog.i("激活检查", "进行激活检查");
				if (!exFlg) {
					if(receiver.checkRun(packageName)){
						QuMiOfLog.i("激活检查", "激活检查结果:已经激活");
						QuMiOfLog.e("激活检查", "扫描线程最终检查到激活,发送通知");
						SharedPreferencesHelper helper = new SharedPreferencesHelper(receiver.activity,	"qumiactan");
				
						//直接通知服务器改变状态。
						if(QMOfsActivity.webView!=null){
							receiver.activity.loadOnUiThread("javascript:updateState("+myadid+", 1)");
							QuMiOfLog.i("即将通知服务器更改状态", "直接打开通知服务器更改应用按钮状态"+myadid);
						}
				
						int actCount = helper.getInt(myadid + "actcount");
						long actlasttime = helper.getLong(myadid
								+ "acttime");
						QuMiOfLog.i("actcount", "actcount = " + actCount);
						QuMiOfLog.i("acttime", "acttime = " + actlasttime);
						QuMiOfLog.i("时间差", "间隔 = "
								+ (System.currentTimeMillis() - actlasttime));
						// Same 10 s window as onReceive. Because the time key is shared, the
						// receiver and this task cannot both report within 10 s.
						if (System.currentTimeMillis() - actlasttime >= 10 * 1000)// 10s
						{
							QuMiOfLog.i("安装后扫描到激活", "发送通知");
							SharedPreferencesHelper spacthelper=new SharedPreferencesHelper(receiver.activity,"qumiactan");
							spacthelper.putLong(myadid + "acttime",
									System.currentTimeMillis());
								announceactintimertask(actCount);
					
						
						} else {
							Log.i("激活", "距离上次激活发送时间小于10秒");
						}

					}
					else{
						QuMiOfLog.i("激活检查", "扫描线程激活检查结果:尚未激活");
					}

				}
			}
			public ActApkCheck(final PackageReceiver packageReceiver, String packageName, String adId, int points, String appName) {
				receiver=packageReceiver;
				this.packageName = packageName;
				myadid = adId;
				exFlg = false;
				actadpoint=points;
				adNameActived=appName;
			}
	
			/**
			 * Same request and reply handling as announceact, run on its own thread. After the
			 * attempt it cancels the activity's timer, which also stops this task from repeating.
			 */
			private void announceactintimertask(final int actCount){
					new Thread(new Runnable() {
						@Override
						public void run() {
							QuMiOfLog.i("run","start active announce");
							String actCountKey = "";
							QuMiOfLog.i("run", "mappid=" + myadid);
							QuMiOfLog.i("announce actived","starting actived announce...");
							String params = "";
								params = QuMiOfConnectCore.getURLParams();
								params += "&" + "ad_id=" + myadid;
								params += "&" + "ad_subject=" + adNameActived;
								// Sends the count from before this report; the stored count rises
								// by one only when the server answers "success".
								params += "&" + "actived_count=" + (actCount);
								String result = QuMiURLConnection
										.connectToURL("http://exp.adwall.example/api/sdk/wallboard/stat/actived?",
												params);
								QuMiOfLog.i("announce actived",
										"request url = " + "http://exp.adwall.example/api/sdk/wallboard/stat/actived?"
												+ params);
								QuMiOfLog.i("announce actived", "result = " + result);
								if (result == null) {
									Log.i("adwall发送激活通知", "通知失败或无返回");
								} else {
									try {
										JSONObject jsonObj = new JSONObject(result);
										String state = jsonObj.getString("state");
										JSONObject jbdata = new JSONObject(jsonObj.getString("data"));
										String isEarn = jbdata.getString("return_point");
										int point = jbdata.getInt("point");
										if (state.equalsIgnoreCase("success")) {
											Log.i("adwall发送激活通知扫描", "激活通知 成 功 ");
											SharedPreferencesHelper spacthelper = new SharedPreferencesHelper(
													receiver.activity, "qumiactan");
											actCountKey = myadid + "actcount";
											spacthelper.putInt(actCountKey,	actCount + 1);
											if (isEarn.equalsIgnoreCase("true")) {
												if (receiver.activity.earnPointsNotify != null) {
													Log.i("激活奖励", "激活成功奖励积分: " + point);
													receiver.activity.earnPointsNotify.earnedQuMiPoints(point);
												} else {
													Log.i("Notify","e请联系技术客服+");
												}
											} else {
												Log.i("激活积分奖励c", "无需奖励c ");
											}
										} else if (state.equalsIgnoreCase("error")) {
											Log.i("adwall激活通知", "激活通知 失败 ");
										}
									} catch (JSONException e) {
										e.printStackTrace();
									}
								}
						
								if (receiver.activity.actCheckTimer!=null) {
									receiver.activity.actCheckTimer.cancel();// 取消定时任务
								}	
					
						}
					}).start();
			}

		}
	}
}
