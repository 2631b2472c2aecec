/*
 * Search screen. A keyword typed in the input goes to a QueryTask, and its answer comes back
 * through onResult. The answer is stored in the static searchResult and then drawn by whichever
 * tab fragment is attached. The radio group swaps three tab fragments in one container through
 * showFragment, which creates each tab on first use, detaches the previous one and records the new
 * one as currentFragment. The share button sends a screenshot of the window through ShareHelper,
 * and some error codes offer a dialog that leads to the official site.
 */
package com.lanrora.dota.yy;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.lanrora.dota.BaseFragmentActivity;
import com.lanrora.dota.R;
import com.lanrora.dota.model.LadderInfo;
import com.lanrora.dota.share.ShareHelper;

public class YYSearch extends BaseFragmentActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener, ResultCallback {
	
	/**
	 * Static so the tab fragments can read it directly; it is null from the start of a query until
	 * its answer arrives.
	 */
	protected static LadderInfo searchResult;

	private RadioGroup tabGroup;
	
	private FragmentManager fragmentManager;
	
	private FragmentTransaction transaction;
	
	private TTJianding ttFragment;
	
	private YXJianding yxFragment, yxttFragment;
	
	private ProgressDialog progressDialog;
	
	private QueryTask queryTask;
	
	private ResultCallback currentFragment;
	
	EditText searchInput;
	
	private Button searchButton;
	
	private ImageView clearButton;
	
	private LadderInfo blankResult;
	
	public YYSearch() {
		blankResult = new LadderInfo();
	}
	
	private static Bitmap captureScreen(Activity context) {
		// Reads the decor view's drawing cache, so the bitmap covers the whole window, search bar
		// included.
		final View rootView = context.getWindow().getDecorView();
		rootView.setDrawingCacheEnabled(true);
		rootView.buildDrawingCache();
		return rootView.getDrawingCache();
	}
	
	private void showFragment(int type) {
		if (fragmentManager == null) {
			fragmentManager = getSupportFragmentManager();
			// After a restart the manager has already restored the tagged tabs; reuse them.
			ttFragment = (TTJianding) fragmentManager.findFragmentByTag("0");
			yxFragment = (YXJianding) fragmentManager.findFragmentByTag("1");
			yxttFragment = (YXJianding) fragmentManager.findFragmentByTag("2");
		}
		// Each call starts a new transaction, and the add (first use only), the detach of the old
		// tab and the attach of the new one commit together.
		transaction = fragmentManager.beginTransaction();
		switch (type) {
			case 0:
				if (ttFragment == null) {
					ttFragment = new TTJianding();
					transaction.add(R.id.container, ttFragment, "0");
				}
				if (currentFragment != null) {
					transaction.detach((Fragment) currentFragment);
				}
				currentFragment = ttFragment;
				transaction.attach(ttFragment);
				break;
			case 1:
				if (yxFragment == null) {
					yxFragment = new YXJianding();
					transaction.add(R.id.container, yxFragment, "1");
				}
				if (currentFragment != null) {
					transaction.detach((Fragment) currentFragment);
				}
				currentFragment = yxFragment;
				transaction.attach(yxFragment);
				break;
			case 2:
				if (yxttFragment == null) {
					yxttFragment = new YXJianding();
					Bundle args = new Bundle();
					// This flag makes the third tab show the alternate description instead of the
					// description.
					args.putBoolean("yxtt", true);
					yxttFragment.setArguments(args);
					transaction.add(R.id.container, yxttFragment, "2");
				}
				if (currentFragment != null) {
					transaction.detach((Fragment) currentFragment);
				}
				currentFragment = yxttFragment;
				transaction.attach(yxttFragment);
				break;
		}
		transaction.commit();
	}
	
	public void showOfficialSiteDialog() {
		AlertDialog.Builder builder;
		// When this screen is hosted inside a parent activity, the dialog is built on the parent's
		// context; the progress dialog in onCreate does the same.
		if (this.getParent() != null) {
			builder = new AlertDialog.Builder(this.getParent());
		} else {
			builder = new AlertDialog.Builder(this);
		}
		builder.setTitle("官网查询").
				setMessage("是否进入UUU9官网查询？").
				setIcon(R.drawable.icon).
				setPositiveButton("确定", new OfficialSiteClickListener(this)).
				setNegativeButton("取消", null).create().show();
	}

	@Override
	public void onResult(LadderInfo result) {
		// Runs on the main thread after QueryTask finishes and re-enables the search button that
		// onClick disabled. A null result leaves searchResult null and the tabs untouched.
		progressDialog.dismiss();
		searchButton.setClickable(true);
		if (result != null) {
			// Reset first so every failure branch leaves the tabs reading the blank placeholder;
			// only code 100 replaces it with the real result.
			searchResult = blankResult;
			// 404 is taken as a parse failure and offers the official site; 103 offers it too,
			// after showing result.errorMessage.
			if (result.errorCode == 404) {
				Toast.makeText(this, "数据解析异常，请通知作者！！", 1000).show();
				currentFragment.onResult(blankResult);
				showOfficialSiteDialog();
			} else if (result.errorCode == 100) {
				searchResult = result;
				if (currentFragment != null) {
					currentFragment.onResult(result);
				}
			} else if (result.errorCode == 503) {
				currentFragment.onResult(blankResult);
				Toast.makeText(this, "无法获取数据，有可能是服务器挂了，或者是您的网络原因。", 1000).show();
			} else {
				currentFragment.onResult(blankResult);
				if (result.errorCode == 103) {
					showOfficialSiteDialog();
				}
				Toast.makeText(this, result.errorMessage, 1000).show();
			}
		}
	}
	
	@Override
	public void onCheckedChanged(RadioGroup group, int id) {
		// Each tab button maps to the showFragment index that is also its fragment tag: tt to 0,
		// yx to 1, yxtt to 2.
		switch (id) {
			case R.id.tt:
				showFragment(0);
				break;
			case R.id.yx:
				showFragment(1);
				break;
			case R.id.yxtt:
				showFragment(2);
				break;
		}
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.share:
				new ShareHelper(this.getParent() != null ? this.getParent() : this).shareImage(captureScreen(this));
				break;
			case R.id.query:
				String keyword = searchInput.getText().toString();
				// An empty input does nothing. Otherwise the button stays disabled and the
				// progress dialog stays up until onResult runs.
				if (keyword != null && keyword.length() > 0) {
					queryTask = new QueryTask(this, this);
					queryTask.execute(new String[]{keyword});
					searchButton.setClickable(false);
					// Cleared so that a tab resumed during the query skips redrawing until the
					// answer is stored.
					searchResult = null;
					progressDialog.show();
				}
				break;
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.yy_search);
		
		Button shareButton = (Button) findViewById(R.id.share);
		shareButton.setOnClickListener(this);
		
		searchInput = (EditText) findViewById(R.id.keyword);
		searchButton = (Button) findViewById(R.id.query);
		searchButton.setOnClickListener(this);
		
		tabGroup = (RadioGroup) findViewById(R.id.tabs);
		tabGroup.setOnCheckedChangeListener(this);
		
		if (this.getParent() != null) {
			progressDialog = new ProgressDialog(this.getParent());
		} else {
			progressDialog = new ProgressDialog(this);
		}
		progressDialog.setMessage("正在加载中...");
		
		clearButton = (ImageView) findViewById(R.id.clear);
		clearButton.setOnClickListener(new ClearClickListener(this));
		
		// Shows the first tab at start; after a restart, showFragment reuses the fragments that
		// the manager restored by tag.
		showFragment(0);
		
		// Empty texts for the placeholder that failed queries hand to the tabs, which pass these
		// strings to Html.fromHtml.
		blankResult.description = "";
		blankResult.summary = "";
		blankResult.alternateDescription = "";
	}
	
	@Override
	protected void onDestroy() {
		// A query still running is dropped with the screen that showed it.
		if (queryTask != null) {
			queryTask.cancel(true);
		}
		progressDialog.dismiss();
		super.onDestroy();
	}

	
}
