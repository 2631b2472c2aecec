/*
 * Shows a learn item as an HTML page bundled in assets, for items that startDetail routes away
 * from the native screen. onCreate reloads the item by table and ID, sets the title, and loads the
 * page into a WebView with JavaScript and zoom enabled.
 */
package com.lanrora.dota.learn;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import com.lanrora.dota.BaseActivity;
import com.lanrora.dota.R;
import com.lanrora.dota.model.LearnItem;

public class LearnWebDetialActivity extends BaseActivity implements View.OnClickListener{

	private Button backButton;
	private TextView titleView;

	private LearnItem item;
	
	
	private void loadPage(String url) {
		if(url != null) {
			this.webView.loadUrl(url);
		}
	}
	
	private WebView webView;
	
	@Override
	public void onClick(View view)
	{
		switch(view.getId()) {
		case R.id.learn_detail_back_button:
			finish();
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_learn_wdetail);
		
		Intent intent = getIntent();
		int id = intent.getIntExtra("learn_id", -1);
		// Closes at once when no learn_id extra was sent.
		if(id == -1) { finish(); return; }
		
		String table = intent.getStringExtra("learn_table");
		item = LearnItemLoader.loadItem(this, table, id);
		
		backButton = (Button) findViewById(R.id.learn_detail_back_button);
		backButton.setOnClickListener(this);

		titleView = (TextView) this.findViewById(R.id.learn_web_detail_title);
		titleView.setText(item.title);
		
		webView = (WebView) this.findViewById(R.id.learn_web_webview);
		WebSettings webSettings = webView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webSettings.setBuiltInZoomControls(true); // enable built-in zoom
		
		String url = null;
		// Only type 2 yields a path, built under the assets WEB folder from item.content. Other
		// types leave url null, so loadPage does nothing and only the title shows.
		if(item.type == 2) {
			url = "file:///android_asset/WEB/" + item.content;
		}
		loadPage(url);
	}
	

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

}
