/*
 * Drives paged loading of a video list. The controller calls onLoadMore, which runs loadNextPage.
 * That starts a LoadPageTask for currentPage unless a load is running or the last page is done.
 * LoadPageTask shares these package fields, appending to items and updating totalPages,
 * currentPage and loading.
 */
package com.lanrora.dota.view;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrora.dota.R;
import com.lanrora.dota.model.VideoInfo;

import java.util.ArrayList;
import java.util.List;

public class PagedVideoAdapter extends ListLoadController implements ListLoadListener {

	ArrayList<VideoInfo> items = new ArrayList<VideoInfo>();

	Context context;

	View footerView;

	TextView statusText;

	/**
	 * Stays -1 until the first page reports totalPage, so the end check is skipped before then.
	 */
	int totalPages = -1;

	int currentPage = 1;

	boolean loading = false;

	PageFetcher pageLoader;

	public PagedVideoAdapter(Context context, ListView list,
			TextView statusText, PageFetcher pageLoader) {
		super(list, null, null);
		setLoadListener(this);
		this.context = context;
		footerView = this.getLayoutInflater().inflate(R.layout.updata_next_page_footer, null);
		this.statusText = statusText;
		this.pageLoader = pageLoader;
		addFooter(footerView);
		attach();
	}

	private void loadNextPage(){
		if(loading){
			Log.e("video", "正在获取数据，请勿重复请求。");
			return ;
		}
		// With totalPages 4, a request after page 4 has loaded has currentPage 5, so it only
		// updates the footer text.
		if(totalPages != -1 && currentPage > totalPages){
			TextView load = (TextView) footerView.findViewById(R.id.list_footer_text);
			load.setText("没有更多数据...");
			addFooter(footerView);
			return ;
		}
		// The first load shows status text in place of the hidden list; later loads show the
		// footer instead.
		if(this.getItems() == null || this.getItems().size() == 0){
			statusText.setText("正在努力获取数据...");
    		statusText.setVisibility(View.VISIBLE);
    		setListVisibility(View.GONE);
		}else{
			addFooter(footerView);
		}
		LoadPageTask task = new LoadPageTask(this);
		task.execute(currentPage);
	}

	@Override
	public void onLoadMore(ListLoadController controller) {
		loadNextPage();
	}
	
	protected LayoutInflater getLayoutInflater() {
		return (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
	}
	
	public void loadData() {
		this.loadNextPage();
	}

	public List getDataList() {
		return getItems();
	}

}
