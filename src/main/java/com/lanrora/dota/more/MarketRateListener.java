/*
 * Click handler that asks the system to view this app's market details page, built from the
 * package name, so the user can rate the app.
 */
package com.lanrora.dota.more;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class MarketRateListener implements View.OnClickListener {
	final MoreActivity activity;

	MarketRateListener(MoreActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		try {
			String marketUrl = "market://details?id=" + activity.getPackageName();
			Uri uri = Uri.parse(marketUrl);
			Intent rateIntent = new Intent(Intent.ACTION_VIEW);
			rateIntent.setData(uri);
			activity.startActivity(rateIntent);
		} catch (Exception e) {
			// Any failure to start the activity, such as no installed app handling the market
			// scheme, is caught and turned into a toast instead of a crash.
			Toast.makeText(activity, "貌似您没有装市场软件。类似安卓市场之类的！", 1000).show();
		}
	}
}
