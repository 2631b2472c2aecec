/*
 * Builds the More screen by inflating the main layout and attaching one click handler to each
 * button, each handler holding this activity for its context and launches. It also labels the
 * night-mode button from the stored setting before handing the button to NightModeToggleListener,
 * which rewrites the label after every tap.
 */
package com.lanrora.dota.more;

import android.os.Bundle;
import android.widget.Button;

import com.lanrora.dota.BaseActivity;
import com.lanrora.dota.R;
import com.lanrora.dota.settings.NightModeHelper;

public class MoreActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		findViewById(R.id.link).setOnClickListener(new WebsiteLinkListener(this));
		findViewById(R.id.feedback).setOnClickListener(new FeedbackListener(this));
		findViewById(R.id.gfan_link).setOnClickListener(new GfanLinkListener(this));
		findViewById(R.id.tieba_link).setOnClickListener(new TiebaLinkListener(this));
		findViewById(R.id.update).setOnClickListener(new UpdateCheckListener(this));
		findViewById(R.id.open_ad).setOnClickListener(new OpenAboutAdListener(this));
		findViewById(R.id.btn_rate).setOnClickListener(new MarketRateListener(this));
		findViewById(R.id.btn_xbrother).setOnClickListener(new ThrottledClickListener(this));
		findViewById(R.id.cm_video).setOnClickListener(new VideoNavListener(this));
		Button nightMode = (Button) findViewById(R.id.btn_night_mode);
		// The first label comes from the saved setting, so it must use the same on/off strings the
		// toggle listener writes, or the text would change style after the first tap.
		if (NightModeHelper.isNightMode(this)) {
			nightMode.setText("夜间模式 - 开(完善中...)");
		}
		else {
			nightMode.setText("夜间模式 - 关(完善中...)");
		}
		nightMode.setOnClickListener(new NightModeToggleListener(this, nightMode));
	}
}
