/*
 * Loads the current hero's saved guides off the main thread and shows them in MyGuideActivity.
 * onPreExecute raises the activity's loading flag, and doInBackground queries GuideDao by
 * activity.heroId. onPostExecute hands the list to showGuides, which fills either the list or the
 * status text and lowers the flag again.
 */
package com.lanrora.dota.hero.pushguide;

import android.os.AsyncTask;
import android.view.View;

import java.util.ArrayList;

class GuideLoadTask extends AsyncTask {
	final MyGuideActivity activity;

	GuideLoadTask(MyGuideActivity activity) {
		super();
		this.activity = activity;
	}

	protected ArrayList loadGuides(Object params[])
	{
		return (new GuideDao(activity)).listGuides(activity.heroId);
	}

	protected void showGuides(ArrayList guides)
	{
		super.onPostExecute(guides);
		// A null or empty result shows the status message and hides the list.
		if (guides != null && guides.size() >= 1)
		{
			activity.guideList.setItems(guides, false);
			activity.statusText.setVisibility(View.GONE);
			activity.guideList.setListVisibility(View.VISIBLE);
		} else
		{
			activity.statusText.setText("\u8C8C\u4F3C\u60A8\u8FD8\u6CA1\u6709\u5199\u8FC7\u8FD9\u4E2A\u82F1\u96C4\u7684\u653B\u7565...\n"
					+ "\u4E0D\u7BA1\u4F60\u4FE1\u4E0D\u4FE1\u53CD\u6B63\u6211\u662F\u4FE1\u4E86\uFF01");
			activity.statusText.setVisibility(View.VISIBLE);
			activity.guideList.setListVisibility(View.GONE);
		}
		// Cleared in both branches, so the flag set in onPreExecute is lowered whenever results
		// are shown.
		activity.loading = false;
	}

	@Override
	protected Object doInBackground(Object params[])
	{
		return loadGuides(params);
	}

	@Override
	protected void onPostExecute(Object result)
	{
		showGuides((ArrayList) result);
	}

	@Override
	protected void onPreExecute()
	{
		super.onPreExecute();
		activity.loading = true;
	}
}
