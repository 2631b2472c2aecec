/*
 * Shows an external guide site in a full-screen WebView built in code. Pages come from the cache
 * whenever a copy exists, so the menu's refresh item and a WebLearnHandler message are what fetch
 * fresh content. A notice dialog explains this on each launch until its positive button turns it
 * off.
 */
package com.lanrora.dota.learn;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.lanrora.dota.BaseActivity;
import com.lanrora.dota.R;

public class WebLearnActivity extends BaseActivity {

	WebView webView = null;
	Handler reloadHandler = new WebLearnHandler(this);

	private void showNoticeDialog() {
		new AlertDialog.Builder(this)
		.setTitle("说明")
		.setMessage("  为了节约大家的流量，默认所有内容只需加载一次，保证了没有网络也可以查看！\n" +
				"  但是网站上新的内容您可能无法及时查看到，您需要点击Menu键，点击刷新！\n" +
				"  建议您每天刷新一次，以便及时获取最新内容！")
		.setIcon(R.drawable.error)
		.setPositiveButton("不再提示", new NoticeDismissListener(this))
		.setNegativeButton("取消", null)
		.create().show();
	}
		
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		webView = new WebView(this);	
		webView.setWebViewClient(new LearnWebViewClient(this));
		// The JavaScript bridge is added only on API 17 and later.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
			webView.addJavascriptInterface(new RefreshBridge(this), "refresh");
		}
		WebSettings webSettings = webView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		// LOAD_CACHE_ELSE_NETWORK uses any cached copy, even a stale one, and goes to the network
		// only when no copy exists.
		webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
		setContentView(webView);
		webView.loadUrl("http://guide-site.example");
		
		SharedPreferences preferences = this.getSharedPreferences("system_set", Activity.MODE_PRIVATE);
		if(preferences.getBoolean("show_web_learn", true)) {
			showNoticeDialog();
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add(1, Menu.FIRST, 1, "刷新");
		return super.onCreateOptionsMenu(menu);
	}
	
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back steps through the WebView history first and leaves the activity only when no
		// earlier page remains.
		if(keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
			webView.goBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onMenuItemSelected(int featureId, MenuItem item) {
		// Reloads on any menu item; the menu holds only the refresh entry.
		webView.reload();
		return super.onMenuItemSelected(featureId, item); 
	}
}
