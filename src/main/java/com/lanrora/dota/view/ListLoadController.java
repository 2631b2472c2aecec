/*
 * Subclass of PagedListHelper that supplies the video row layout, its holder and its binding, and
 * passes the helper's load-more signal to a ListLoadListener. The items list lives in the base
 * class; this class reads it by position and casts each entry to VideoInfo. The footer is kept so
 * the listener can show or hide it and change its text while a page loads.
 */
package com.lanrora.dota.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrora.dota.R;
import com.lanrora.dota.adapter.PagedListHelper;
import com.lanrora.dota.adapter.Selectable;
import com.lanrora.dota.model.VideoInfo;
import com.lanrora.dota.video.VideoDetailActivity;
import com.lanrora.dota.video.api.VideoCacheProvider;

/**
 * Paged list of VideoInfo rows. Reaching the end asks the listener for the next page, and a row
 * tap opens that video's detail.
 */
public class ListLoadController extends PagedListHelper implements AdapterView.OnItemClickListener {

	/**
	 * May be null, and onLoadMore then does nothing.
	 */
	private ListLoadListener loadListener;

	/**
	 * The footer last added; its list_footer_text shows the loading state.
	 */
	private View footer;

	public ListLoadController(ListView list, View.OnTouchListener touchListener, ListLoadListener listener) {
		super(list, touchListener);
		setOnItemClickListener(this);
		this.loadListener = listener;
	}

	public void setLoadListener(ListLoadListener listener) {
		this.loadListener = listener;
	}

	@Override
	public void addFooter(View view) {
		// Only the footer added last is remembered; earlier ones are no longer reached by the
		// footer methods.
		footer = view;
		super.addFooter(view);
	}

	public void setFooterVisibility(int visibility) {
		if (footer != null)
			footer.setVisibility(visibility);
	}

	/**
	 * The footer layout must contain list_footer_text; a call before addFooter is ignored.
	 */
	public void setLoadingText(String text) {
		if (footer != null)
			((TextView) footer.findViewById(R.id.list_footer_text)).setText(text);
	}

	@Override
	protected void onLoadMore() {
		if (loadListener != null)
			loadListener.onLoadMore(this);
	}

	@Override
	protected View createItemView() {
		LayoutInflater inflater = (LayoutInflater) this.getList().getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflated with no parent; the list gives the row its layout parameters when it shows it.
		return inflater.inflate(R.layout.update_video_list_items, null);
	}

	@Override
	protected Selectable createHolder(View view) {
		VideoViewHolder holder = new VideoViewHolder();
		holder.icon = (ImageView) view.findViewById(R.id.video_item_icon);
		holder.title = (TextView) view.findViewById(R.id.video_item_title);
		holder.subtitle = (TextView) view.findViewById(R.id.video_item_subtitle);
		return holder;
	}

	@Override
	protected void bindItem(Selectable holder, int position) {
		// The plain bind is treated as the non-scrolling case.
		bindItemWithState(holder, position, false);
	}

	@Override
	protected void bindItemWithState(Selectable holder, int position, boolean scrolling) {
		VideoViewHolder row = (VideoViewHolder) holder;
		VideoInfo video = (VideoInfo) items.get(position);
		row.title.setText(video.title);
		row.subtitle.setText(video.publishTime);
		// The thumbnail goes through the shared VideoCacheProvider cache, which puts
		// video.screenSmall into the row's icon.
		VideoCacheProvider.getCache(this.getList().getContext()).display(row.icon, video.screenSmall);
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		// The footer row comes past the last item and opens nothing.
		if (this.items != null && position >= 0 && this.items.size() > position) {
			VideoDetailActivity.start(this.getList().getContext(), (VideoInfo) this.items.get(position));
		}
	}
}
