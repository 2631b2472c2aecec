/*
 * Loads one page of videos off the UI thread and merges it into a PagedVideoAdapter. Before it
 * runs, it sets the adapter's loading flag and loading text. The background step asks the
 * adapter's PageFetcher for currentPage. Back on the UI thread it reads totalPage and the videos
 * array, appends the parsed VideoInfo entries and advances currentPage. On failure it shows a
 * message, as status text in place of the list when the list is empty or as a toast otherwise, and
 * then clears loading.
 */
package com.lanrora.dota.view;

import android.os.AsyncTask;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

import com.lanrora.dota.R;
import com.lanrora.dota.model.VideoInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class LoadPageTask extends AsyncTask<Integer, Void, JSONObject> {
	
	final PagedVideoAdapter owner;
	
	LoadPageTask(PagedVideoAdapter owner){
		this.owner = owner;
	}
	
	protected JSONObject fetchInBackground(Integer... params) {
		// Uses the adapter's currentPage, not the Integer passed to execute.
		return owner.pageLoader.fetchPage(owner.currentPage);
	}
	
    protected void handleResult(JSONObject result) {
        super.onPostExecute(result);
        if(result == null){
        	if(owner.getItems() == null || owner.getItems().size() == 0){
        		owner.statusText.setText("Sorry,我木有获取到数据...");
        		owner.statusText.setVisibility(View.VISIBLE);
        		owner.setListVisibility(View.GONE);
        	}else{ 
        		Toast.makeText(owner.context, "Sorry,我木有获取到数据...", 1000).show();
        	}
    	}else{
    		 try {
				owner.totalPages = result.getInt("totalPage");
				// With totalPage 3 and currentPage 3, this is the last page, so the footer already
				// reads that there is no more data.
				if(owner.totalPages <= owner.currentPage){
					TextView load = (TextView) owner.footerView.findViewById(R.id.list_footer_text);
					load.setText("没有更多数据...");
				}
				JSONArray array = result.getJSONArray("videos");
				// Collected apart first, so a page that fails midway adds none of its entries.
				ArrayList<VideoInfo> page = new ArrayList<VideoInfo>();
				for(int i = 0; i < array.length(); ++i){
					JSONObject obj = array.getJSONObject(i);
					VideoInfo info = new VideoInfo(obj);
					page.add(info);
				}
				owner.items.addAll(page);
				owner.setItems(owner.items, false);
				owner.statusText.setVisibility(View.GONE);
				owner.setListVisibility(View.VISIBLE);
				// Advanced only after a successful parse, so a failed page is requested again on
				// the next load.
				owner.currentPage++;
			} catch (JSONException e) {
				if(owner.getItems() == null || owner.getItems().size() == 0){
	        		owner.statusText.setText("Sorry,我木有获取到数据...");
	        		owner.statusText.setVisibility(View.VISIBLE);
	        		owner.setListVisibility(View.GONE);
	        	}else{ 
	        		Toast.makeText(owner.context, "Sorry,我木有获取到数据...", 1000).show();
	        	}
				e.printStackTrace();
			}
    	}
    	owner.loading = false;
    }

	@Override
	protected JSONObject doInBackground(Integer... params) {
		return fetchInBackground(params);
	}
	
	@Override
    protected void onPostExecute(JSONObject result) {
        handleResult(result);
    }

    @Override
    protected void onPreExecute() {
            super.onPreExecute();
            owner.setLoadingText("正在努力加载数据...");
            owner.loading = true;
    }
}
