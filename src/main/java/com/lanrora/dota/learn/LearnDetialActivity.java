/*
 * Shows one learn item natively: its title, an optional author line, plain text read from an asset
 * file, and an icon for star entries. startDetail is the shared entry point. It routes by item
 * type to this activity or the web one and passes the table name and ID as extras. onCreate reads
 * them back, reloads the full item through LearnItemLoader and fills the views.
 */
package com.lanrora.dota.learn;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanrora.dota.BaseActivity;
import com.lanrora.dota.R;
import com.lanrora.dota.model.LearnItem;
import com.lanrora.dota.util.ResourceUtil;

import java.io.IOException;
import java.io.InputStream;

public class LearnDetialActivity extends BaseActivity implements View.OnClickListener {

	private LearnItem item;
	private Button backButton;
	private TextView titleView;
	private TextView subtitleView;
	private TextView contentView;
	private ImageView iconView;
	
	/**
	 * Type 1 opens this activity, and type 2 or any other value opens LearnWebDetialActivity. The
	 * type itself is not sent because the target reloads it from the table.
	 */
	public static void startDetail(Context context, String table, int id, int type) {
		Intent intent = null;
		switch(type) {
		case 2:
			intent = new Intent(context, LearnWebDetialActivity.class);
			break;
		case 1:
			intent = new Intent(context, LearnDetialActivity.class);
			break;
		default:
			intent = new Intent(context, LearnWebDetialActivity.class);
			break;
		}
		intent.putExtra("learn_table", table);
		intent.putExtra("learn_id", id);
		context.startActivity(intent);
	}
	
	
	@Override
	public void onClick(View view) {
		switch(view.getId()) {
		case R.id.learn_detail_back_button:
			finish();
			break;
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_learn_detail);
		
		Intent intent = getIntent();
		int id = intent.getIntExtra("learn_id", -1);
		// -1 is the default when learn_id is absent, so the screen closes before any lookup.
		if(id == -1) { finish(); return; }
		String table = intent.getStringExtra("learn_table");
		item = LearnItemLoader.loadItem(this, table, id);
		
		backButton = (Button) this.findViewById(R.id.learn_detail_back_button);
		backButton.setOnClickListener(this);
		titleView = (TextView) this.findViewById(R.id.learn_detail_title);
		subtitleView = (TextView) this.findViewById(R.id.learn_detail_subtitle);
		contentView = (TextView) this.findViewById(R.id.learn_detail_content);
		
		titleView.setText(item.title);
		// The STAR_INFO branch of LearnItemLoader never sets author, so star entries hide the
		// subtitle.
		if(item.author == null) {
			subtitleView.setVisibility(View.GONE);
		}else {
			subtitleView.setText(item.author);
		}
		if(item.type == 1) {
			try {
				// Text lives in assets under the table name. For example, table KNACK_INFO with
				// content tip1 reads KNACK_INFO/tip1.txt. On IOException the content view stays
				// empty.
				InputStream is = this.getResources().getAssets().open(table + "/" + item.content + ".txt");
				String text = ResourceUtil.readStream(is);
				contentView.setText(text);
			}catch(IOException e) {
				e.printStackTrace();
			}
		}
		
		iconView = (ImageView) this.findViewById(R.id.learn_detail_icon);
		if(table.equals("STAR_INFO") && item.iconRes != 0) {
			iconView.setVisibility(View.VISIBLE);
			iconView.setImageResource(item.iconRes);
		}
	 }
	

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

}
