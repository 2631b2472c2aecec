/*
 * Lists the current user's guides for one hero. startGuide passes the hero id as an extra.
 * onCreate closes the screen when that extra is absent, attaches a GuideAdapter to the list and
 * starts a first load. fetchGuides hides the list behind a status message and hands the work to a
 * GuideLoadTask that is given this activity. While the loading flag is true, fetchGuides returns
 * without starting another task.
 */
package com.lanrora.dota.hero.pushguide;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrora.dota.BaseActivity;
import com.lanrora.dota.R;
import com.lanrora.dota.view.GuideAdapter;

/**
 * 显示我所写的攻略
 */
public class MyGuideActivity extends BaseActivity {

	GuideAdapter guideList;
	TextView statusText;
	int heroId;
	// 是否正在加载数据中
	boolean loading = false;

	public static void startGuide(Context from, int heroId) {
		Intent intent = new Intent(from, MyGuideActivity.class);
		intent.putExtra("hero_id", heroId);
		from.startActivity(intent);
	}

	private void fetchGuides() {
		if (loading) {
			Log.e("xyh", "正在获取数据，请勿重复请求。");
			return;
		}
		statusText.setText("正在努力获取数据...");
		statusText.setVisibility(View.VISIBLE);

		guideList.setListVisibility(View.GONE);

		new GuideLoadTask(this).execute();

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_guide_list);

		findViewById(R.id.btn_back).setOnClickListener(
				new FinishOnClickListener(this));

		// -1 is the default when no hero_id extra was sent, so an intent without one ends the
		// screen here.
		heroId = getIntent().getIntExtra("hero_id", -1);
		if (heroId == -1) {
			finish();
			return;
		}
		ListView lv = (ListView) findViewById(R.id.listview);

		lv.setEmptyView(new View(this));
		statusText = (TextView) this.findViewById(R.id.txt_hint);

		guideList = new GuideAdapter(lv, null, null);
		guideList.attach();
		// 首次更新
		fetchGuides();
	}

}
