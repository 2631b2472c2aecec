/*
 * Loads one banner ad from the ad server, turns its picture into a clickable View, hands that View
 * to a notifier, and fetches again 30 s later while autoRefresh is true. getDisplayAd stores the
 * notifier and query parameters and requests an ad on a new thread. buildResponse parses the JSON,
 * stores the ad id for the package, loads the picture, reports the display and wires clicks, which
 * either open the target in QuMiActivity or, after a confirm dialog, download and install an APK.
 * It then arms the refresh timer, whose RefreshTimer calls getDisplayAd again. The constructor
 * registers a package-added receiver that unregisterPackageReceiver must release.
 */
package com.valvalix.mean;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONException;
import org.json.JSONObject;

public class QumiDisplayAd {

	private QuMiURLConnection qumiURLConnection = null;
	String qumidisplayad = "qumidisplayad";
	View adView;
	/**
	 * Static, so clearing it stops refreshing for every instance. It is checked both after a parse
	 * and after a network failure.
	 */
	public static boolean autoRefresh = true;
	TapjoyDisplayAdNotifier displayAdNotifier;
	/**
	 * Query string taken from QuMiConnectCore on each getDisplayAd call and used as the prefix of
	 * every ad and stat request.
	 */
	String displayAdURLParams;
	private static String TEMP_STORAGE_PATH_DIR = "/qumi/";
	/**
	 * Set by getHttpBitmap for each picture to the storage dir plus the last path segment of the
	 * picture URL.
	 */
	private String TEMP_STORAGE_PATH_FILE = null;
	Context ctx;
	/**
	 * Holds a single-shot refresh task. A new Timer is made for each cycle, and cancelling the old
	 * one also ends its background thread.
	 */
	Timer timer;
	Timer installCheckTimer;
	private BannerPackageReceiver packageReceiver;

	public QumiDisplayAd(Context context) {
		ctx = context;
		qumiURLConnection = new QuMiURLConnection();
		packageReceiver = new BannerPackageReceiver(ctx);
		IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
		// ACTION_PACKAGE_ADDED broadcasts carry a package: data URI, so without this scheme the
		// filter would match nothing.
		filter.addDataScheme("package");
		ctx.registerReceiver(packageReceiver, filter);

	}

	void unregisterPackageReceiver() {
		// The field is cleared after unregistering so that a second call does nothing instead of
		// unregistering twice, which would throw.
		if (packageReceiver != null) {
			ctx.unregisterReceiver(packageReceiver);
			packageReceiver = null;
		}
	}

	/**
	 * Runs on the worker thread from getDisplayAd. It returns true only when state is "success"
	 * and every data field parses, and it arms the refresh timer whether or not an ad was built.
	 */
	final boolean buildResponse(String payload) {
		QuMiLog.i(qumidisplayad, "buildResponse:" + payload);
		boolean bDone = true;
		try {
			JSONObject jObject = new JSONObject(payload);
			String state = jObject.getString("state");
			// Any other state, compared case-insensitively, means there is no ad; execution goes
			// straight to the timer code.
			if (!state.equalsIgnoreCase("success")) {
				bDone = false;
			} else {
				// data is read as a string and parsed again as a separate object; a missing or
				// mistyped field in it throws JSONException.
				JSONObject jObjectdata = new JSONObject(jObject
						.getString("data"));
				String picture_url = jObjectdata.getString("picture_url");
				final String adClickURL = jObjectdata.getString("target_url");
				final String appName = jObjectdata.getString("app_name");
				final String advertiseId = jObjectdata.getString("ad_id");
				int layouttype = jObjectdata.getInt("layout_format");
				final int adType = jObjectdata.getInt("click_event");
				final String trackId = jObjectdata.getString("track_id");
				final String packageName = jObjectdata.getString("package_name");
				// The key joins "ban" with the package, so package com.a.b stores its ad id under
				// "bancom.a.b" in the "qumibannerid" file.
				BannerSharedPreferencesHelper sharedPreferencesHelper = new BannerSharedPreferencesHelper(
						ctx, "qumibannerid");
				sharedPreferencesHelper.putValue("ban" + packageName,
						advertiseId);
				// Network and file I/O on this thread; it returns null if the picture cannot be
				// loaded or cached.
				Bitmap bitmapImage = getHttpBitmap(picture_url);
				adView = new View(ctx);
				ViewGroup.LayoutParams lp = null;
				if (bitmapImage == null) {
					QuMiLog.i("bitmapImage", "bitmapImage is null, ad_id ="
							+ advertiseId);
					// Without a picture the view gets wrap-content width and a height of 50 px,
					// and its background becomes a BitmapDrawable built from null.
					lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 50);
				} else {
					lp = new ViewGroup.LayoutParams(bitmapImage.getWidth(),
							bitmapImage.getHeight());
				}
				adView.setLayoutParams(lp);
				adView.setBackgroundDrawable(new BitmapDrawable(bitmapImage));
				// The display stat is sent on its own thread before the notifier receives the
				// view.
				ondispsucc(advertiseId, trackId);
				adView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						QuMiLog.i(qumidisplayad, "adview clicked");
						QuMiLog.i(qumidisplayad, "========get params=========");
						QuMiLog.i(qumidisplayad, "========get params=========");
						// The click stat is sent for every click before the ad type is checked.
						onAdClicked(advertiseId, trackId);
						// click_event 2 starts the download dialog, 1 opens the target URL, and
						// any other value only logs.
						if (adType == 2) { // 若为下载广告，则执行下载方法
							QuMiLog.i(qumidisplayad, "点击下载的广告");
							downFrUrl(adClickURL, appName, advertiseId,
									trackId, packageName);
						} else if (adType == 1) { // 若为link广告，则执行跳转方法
							QuMiLog.i(qumidisplayad, "点击跳转的广告");
							jumpToUrl(adClickURL, appName, advertiseId, trackId);
						} else {
							QuMiLog.i("广告类型", "非跳转非打开网页");
						}

					}

					private void jumpToUrl(String adClickURL, String appName,
							String advertiseId, String trackId) {
						if (adClickURL != null) {
							// The target opens inside QuMiActivity, passed in the "includeUrl"
							// extra, not in an external browser.
							Intent intent = new Intent(ctx,
									QuMiActivity.class);
							intent.putExtra("includeUrl", adClickURL);
							ctx.startActivity(intent);
						}
					}

					private void downFrUrl(final String adClickURL,
							final String appName, final String advertiseId,
							final String trackId, final String packageName) {
						if (adClickURL != null) {
							new AlertDialog.Builder(AdView.ctx)
									.setTitle("应用下载")
									.setMessage("点确定下载应用:" + appName + "!")
									.setPositiveButton("确定",
											new DialogInterface.OnClickListener() {

												@Override
												public void onClick(
														DialogInterface dialog,
														int which) {
													// The dialog is created only after confirmation;
													// downFile shows it and the download thread cancels
													// it on success or failure.
													pBar = new ProgressDialog(
															AdView.ctx);
													pBar.setTitle("正在下载");
													pBar.setMessage("请稍候...");
													pBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
													// A button with a null Message only dismisses the
													// dialog; the download thread keeps running.
													pBar.setButton("隐藏下载窗口",
															(Message) null);
													downFile(adClickURL,
															packageName);
												}

												private ProgressDialog pBar;

												private void downFile(
														final String url,
														final String packageName) {
													pBar.show();
													new Thread() {
														public void run() {
															HttpClient client = new DefaultHttpClient();
															HttpGet get = new HttpGet(
																	url);
															HttpResponse response;
															try {
																response = client
																		.execute(get);
																// A non-200 status becomes an IOException so it
																// takes the same error path as a write failure.
																if (response.getStatusLine().getStatusCode() != HttpStatus.SC_OK) {
																	throw new IOException("download failed: " + response.getStatusLine());
																}
																HttpEntity entity = response
																		.getEntity();
																long length = entity
																		.getContentLength();
																InputStream is = entity
																		.getContent();
																FileOutputStream fileOutputStream = null;
																if (is != null) {

																	// Only the last path segment of appName is kept, so
																	// an appName of "a/b" is saved as /qumi/b.apk under
																	// external storage.
																	File file = new File(
																			Environment
																					.getExternalStorageDirectory(),
																			"/qumi/"
																					+ new File(appName).getName()
																					+ ".apk");

																	// The folder is created only when the target file is
																	// absent; mkdirs does nothing if the folder already
																	// exists.
																	if (!file
																			.exists()) {
																		new File(
																				Environment
																						.getExternalStorageDirectory(),
																				"/qumi/")
																				.mkdirs(); // 创建文件夹qumi
																	} // 防止找不到文件夹

																	fileOutputStream = new FileOutputStream(
																			file);

																	byte[] buf = new byte[1024];
																	int ch = -1;
																	int process = 0;
																	// Copies in 1 KB chunks until read returns -1.
																	while ((ch = is
																			.read(buf)) != -1) {
																		fileOutputStream
																				.write(buf,
																						0,
																						ch);
																		process += ch;
																		// 读取文件内容

																	}
																}
																// The file is flushed and closed before the
																// installer is started so that it sees the complete
																// APK.
																fileOutputStream
																		.flush();
																fileOutputStream
																		.close();
																pBar.cancel();
																installApk(
																		appName,
																		packageName);
															} catch (ClientProtocolException e) {
																pBar.cancel();
																Log.e("qumi下载出错",
																		"服务器错误");
															} catch (IOException e) {
																pBar.cancel();
																Log.e("下载出错",
																		"下载出错无权限操作手机文件");
															}
														}
													}.start();
												}

												void installApk(String appName,
														String packageName) {
													// The download stat is sent on the download thread
													// before the installer is launched.
													onDownSucc();

													Intent intent = new Intent(
															Intent.ACTION_VIEW);
													// Opens the system package installer on the same
													// path that downFile wrote.
													intent.setDataAndType(
															Uri.fromFile(new File(
																	Environment.getExternalStorageDirectory(),
																	"/qumi/"
																			+ new File(appName).getName()
																			+ ".apk")),
															"application/vnd.android.package-archive");
													ctx.startActivity(intent);

													// startActivity returns at once, so this check is
													// true only if the package was already installed;
													// otherwise polling takes over.
													boolean isInstalled = checkWhetherExists(packageName);
													if (isInstalled) {
														announceInstalledT();
													} else {
														installCheckTimer = new Timer();
														BannerInstallApkCheck b = new BannerInstallApkCheck(
																ctx,
																appName,
																advertiseId,
																trackId,
																installCheckTimer,
																packageName);

														// First check after 10 s, then every 20 s;
														// BannerInstallApkCheck receives the timer along
														// with the ad and track ids.
														installCheckTimer.schedule(b, 10000, 20000); // 10秒后每隔20秒检查一次
													}

												}

												private boolean checkWhetherExists(
														String packagename) {
													boolean existInApps = false;
													PackageManager pm = ctx
															.getPackageManager();
													PackageInfo pi = null;
													try {
														// getPackageInfo throws NameNotFoundException for an
														// absent package; it is caught, pi stays null and
														// the result is false.
														pi = pm.getPackageInfo(
																packagename, 0);
													} catch (PackageManager.NameNotFoundException e) {
													}
													if (pi == null) {
														QuMiLog.i(
																"checkExists",
																"安装检查结果:没有安装"
																		+ packagename);
													} else {
														existInApps = true;
													}
													if (existInApps) {
														QuMiLog.i("existcheck",
																"exists");
													} else {
														QuMiLog.i("existcheck",
																"not exists");
													}
													QuMiLog.i("existcheck",
															"=========scan apps ends here=========");
													return existInApps;
												}

												private void onDownSucc() {
													try {
														// The response is discarded; connectToURL already
														// turns network failures into null.
														String downloadInfo = QuMiURLConnection
																.connectToURL(
																		"http://apt.adserver.example/api/sdk/stat/Downloaded?",
																		displayAdURLParams
																				+ "&"
																				+ "ad_id="
																				+ advertiseId
																				+ "&"
																				+ "track_id="
																				+ trackId);
													} catch (Exception e) {
														e.printStackTrace();
													}
												}

												private void announceInstalledT() {

													try {
														String result = QuMiURLConnection
																.connectToURL(
																		"http://apt.adserver.example/api/sdk/"
																				+ QuMiConstants.QM_INSTALLED_ANNOUNCE_PATH,
																		displayAdURLParams
																				+ "&"
																				+ "ad_id="
																				+ advertiseId
																				+ "&"
																				+ "track_id="
																				+ trackId);
														// A null result and any state other than "success"
														// or "error" are only logged; only "error" stores a
														// value through save().
														if (result == null) {
															Log.i("announceInstalledT result",
																	"通知失败或者无返回");
														} else {
															// Malformed JSON here is caught by the outer catch
															// and only printed.
															JSONObject jObject = new JSONObject(
																	result);
															String state = jObject
																	.getString("state");
															if (state
																	.equalsIgnoreCase("success")) {
																QuMiLog.i(qumidisplayad,
																		"安装通知 成功 ");

															} else if (state
																	.equalsIgnoreCase("error")) {
																QuMiLog.i(qumidisplayad,
																		"安装通知 失败 ");
																save();
															}
														}

													} catch (Exception e1) {
														e1.printStackTrace();
													}
												}

												private void save() {
													BannerSharedPreferencesHelper sharedPreferencesHelper = new BannerSharedPreferencesHelper(
															ctx,
															"qumiAdsInstall");
													sharedPreferencesHelper
															.putValue(
																	"qumiinstall",
																	"test123");
													QuMiLog.i(
															"qumiinstall",
															"saved value:"
																	+ sharedPreferencesHelper
																			.getValue("qumiinstall"));
												}
											})
									.setNegativeButton("取消",
											new DialogInterface.OnClickListener() {

												@Override
												public void onClick(
														DialogInterface dialog,
														int which) {
													QuMiLog.i(qumidisplayad,
															"用户取消下载");
												}

											}).create().show();
						}
					}

					private void onAdClicked(final String advertiseId,
							final String trackId) {
						// The click stat runs on its own thread so the click handler does not wait
						// on the network; the response is discarded.
						Thread t = new Thread(new Runnable() {
							public void run() {
								String response = QuMiURLConnection
										.connectToURL("http://apt.adserver.example/api/sdk/stat/clicked?",
												displayAdURLParams
												+ "&" + "ad_id=" + advertiseId
												+ "&" + "track_id=" + trackId);
							}
						});
						t.start();
					}
				});

				QuMiLog.i(qumidisplayad, "notify displayAdNotifier");

				// The notifier is called from the worker thread, not the UI thread.
				displayAdNotifier.getDisplayAdResponse(adView);

			}

		} catch (JSONException e) {
			e.printStackTrace();
			// A missing or mistyped field yields false, and getDisplayAd then reports "No ad to
			// display."
			bDone = false;
			QuMiLog.i(qumidisplayad, "解析请求失败");
		}

		// refresh the banner ad in 30s
		if (timer != null) {
			// Any pending refresh is cancelled before a new one is armed, so the next fetch comes
			// 30 s after this response.
			timer.cancel();
			timer = null;
		}
		if (autoRefresh && timer == null) {
			QuMiLog.i(qumidisplayad, "will refresh banner ad in 15s...");
			timer = new Timer();
			timer.schedule(new RefreshTimer(this), 30000);
		}
		QuMiLog.i(qumidisplayad, "return: " + bDone);
		Log.i("", "");
		return bDone;
	}

	private Bitmap getHttpBitmap(String url) { // 获取 Bitmap 对象

		Bitmap bitmap = null;
		try {
			URL urlpath = new URL(url);
			HttpURLConnection conn = (HttpURLConnection) urlpath
					.openConnection();
			conn.setConnectTimeout(6000);
			conn.setDoInput(true);
			conn.connect();
			InputStream input = conn.getInputStream();

			URL urls = new URL(url);
			String[] strings = urls.toString().split("/");
			TEMP_STORAGE_PATH_FILE = TEMP_STORAGE_PATH_DIR
					+ strings[strings.length - 1];
			long length = conn.getContentLength();
			boolean write = false;
			File file = new File(Environment.getExternalStorageDirectory()
					+ TEMP_STORAGE_PATH_FILE);
			if (file.exists()) {
				FileInputStream fis = new FileInputStream(file);
				long filesSize = fis.available();
				fis.close();
			} else {
				new File(Environment.getExternalStorageDirectory(),
						TEMP_STORAGE_PATH_DIR).mkdirs();
				write = true;
			}
			if (write) {
				bitmap = BitmapFactory.decodeStream(input);
				if (bitmap == null) {
					// A stream that does not decode jumps to the catch, so the method returns null
					// and no file is written.
					throw new IOException("image cannot be decoded: " + url);
				}
				file.createNewFile();
				FileOutputStream fos = new FileOutputStream(file);
				ByteArrayOutputStream baos = new ByteArrayOutputStream();
				// Re-encoded as PNG whatever the URL's extension; PNG ignores the quality value of
				// 100.
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
				byte[] stream = baos.toByteArray();
				ByteArrayInputStream bis = new ByteArrayInputStream(stream);
				// The buffer holds the whole byte array, so the loop writes it in one pass.
				byte[] buffer = new byte[bis.available()];
				int num = -1;
				while ((num = bis.read(buffer)) != -1) {
					fos.write(buffer, 0, num);
				}
				bis.close();
				fos.close();
			}
			// After a fresh write the bitmap is decoded again from the saved file, so both paths
			// return what is on disk.
			if (file.exists()) {
				FileInputStream fis = new FileInputStream(file);
				bitmap = BitmapFactory.decodeStream(fis);
				fis.close();
			} else {
				bitmap = BitmapFactory.decodeStream(input);
			}
			if (bitmap == null) {
				Log.i("qumi", "bitmap= null");
			}
			conn.disconnect();
			input.close();
		} catch (Exception e) {
			Log.i("qumi", "无法写文件或者广告地址的图片为空");
		}

		return bitmap;
	}

	private void ondispsucc(final String advertiseId, final String trackId) {
		Thread t = new Thread(new Runnable() {
			public void run() {
				// getLocationOnScreen fills this array; x 0 and y 120 are sent as "posi=0x120",
				// and the visibility code goes out as vis, for example 0 for View.VISIBLE.
				int location[] = { 0, 0 };
				adView.getLocationOnScreen(location);
				int posix = location[0];// 返回的是该view的x轴值
				int posiy = location[1]; // 返回的是该view的y轴值
				int visib = adView.getVisibility();
				String response = QuMiURLConnection.connectToURL(
						"http://apt.adserver.example/api/sdk/stat/displayed?",
						displayAdURLParams + "&" + "ad_id="
								+ advertiseId + "&" + "track_id=" + trackId + "&"
								+ "posi=" + posix + "x" + posiy + "&" + "vis="
								+ visib + "&");
			}
		});
		t.start();
	}

	/**
	 * One-shot task that cancels the timer it ran from, ending that Timer's thread, then starts a
	 * new fetch.
	 */
	class RefreshTimer extends TimerTask {
		final QumiDisplayAd ad;

		RefreshTimer(QumiDisplayAd ad) {
			this.ad = ad;
		}

		@Override
		public void run() {
			QuMiLog.i("qumidisplayad", "refreshing banner ad...now");
			if (ad.timer != null) {
				ad.timer.cancel();
				ad.timer = null;
			}
			// Reuses the notifier stored by the previous getDisplayAd call.
			this.ad.getDisplayAd(displayAdNotifier);
		}
	}

	public void getDisplayAd(TapjoyDisplayAdNotifier notifier) {

		// The notifier and params are stored in fields because buildResponse, the stat threads and
		// RefreshTimer all read them later.
		displayAdNotifier = notifier;
		displayAdURLParams = QuMiConnectCore.getURLParams();

		Thread t = new Thread(new Runnable() {
			public void run() {

				String response = null;

				// QuMiConnectCore.tMode chooses mode=test; otherwise mode=deploy is sent.
				if (QuMiConnectCore.tMode) {
					response = QuMiURLConnection
							.connectToURL("http://apt.adserver.example/api/sdk/ad/get?",
									displayAdURLParams
									+ "&mode=test");
				} else {
					response = QuMiURLConnection
							.connectToURL("http://apt.adserver.example/api/sdk/ad/get?",
									displayAdURLParams
									+ "&mode=deploy");
				}

				// A null (any connection failure) or empty body schedules a retry in 30 s and
				// reports "Network error."
				if (response == null || response.length() == 0) {
					if (autoRefresh) {
						timer = new Timer();
						timer.schedule(new RefreshTimer(QumiDisplayAd.this), 30000);
					}
					displayAdNotifier.getDisplayAdResponseFailed("Network error.");
				} else {
					boolean viewResult = buildResponse(response);
					// On true the notifier has already received the view inside buildResponse, so
					// only failure is reported here.
					if (!viewResult) {
						displayAdNotifier
								.getDisplayAdResponseFailed("No ad to display.");
					}
				}
			}
		});

		t.start();

	}

}
