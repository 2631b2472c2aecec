/*
 * Runs one ladder lookup off the main thread. doInBackground passes the keywords to fetchResult,
 * which asks LadderApi about the first keyword only, and onPostExecute hands the outcome to the
 * ResultCallback on the main thread.
 */
package com.lanrora.dota.yy;

import android.content.Context;
import android.os.AsyncTask;

import com.lanrora.dota.model.LadderInfo;
import com.lanrora.dota.util.LadderApi;

/**
 * Looks up one keyword: the first param is the keyword; the result is a
 * LadderInfo or null.
 */
public class QueryTask extends AsyncTask<String, Object, LadderInfo> {
	
	ResultCallback listener;
	
	Context context;

	public QueryTask(Context context, ResultCallback listener) {
		super();
		this.listener = listener;
		this.context = context;
	}
	
	protected LadderInfo fetchResult(String... keywords) {
		LadderInfo result = null;
		// Any exception is printed and swallowed, so the callback gets null instead of an error.
		try {
			result = LadderApi.fetchLadderInfo(context, keywords[0]);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	protected void deliverResult(LadderInfo result) {
		super.onPostExecute(result);
		if (listener != null) {
			listener.onResult(result);
		}
	}
	
	@Override
	protected LadderInfo doInBackground(String... params) {
		return fetchResult(params);
	}
	
	@Override
	protected void onPostExecute(LadderInfo result) {
		deliverResult(result);
	}

}
