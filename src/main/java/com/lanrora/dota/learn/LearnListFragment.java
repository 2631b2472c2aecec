/*
 * Lists every item of one learn table and opens the matching detail screen on tap. The tab
 * argument also serves as the table name. onCreate picks the repository list for it, onCreateView
 * wires a LearnListAdapter to the inflated ListView, and onItemClick passes the tab, item ID and
 * item type to startDetail.
 */
package com.lanrora.dota.learn;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.lanrora.dota.R;
import com.lanrora.dota.model.LearnItem;
import com.lanrora.dota.view.RetainFragment;

import java.util.List;

public class LearnListFragment extends RetainFragment implements AdapterView.OnItemClickListener {

	private String tab;
	
	private ListView listView;
	private LearnListAdapter listAdapter;
	private List items;
	
	private void loadItems(String tab) {
		// Any tab value other than the three named ones falls back to the story list.
		// LearnPagerAdapter passes STORY_INFO for that case.
		if(tab.equals("GUIDE_INFO")) {
			items = LearnRepository.getGuideItems(getActivity());
		} else if (tab.equals("KNACK_INFO")) {
			items = LearnRepository.getKnackItems(getActivity());
		} else if (tab.equals("STAR_INFO")) {
			items = LearnRepository.getStarItems(getActivity());
		} else {
			items = LearnRepository.getStoryItems(getActivity());
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		tab = getArguments().getString("tab");
		loadItems(tab);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		this.listView = (ListView) inflater.inflate(R.layout.list_pagehelper, container, false);
		listAdapter = new LearnListAdapter(this, this.listView, getActivity());
		listAdapter.attach();
		listAdapter.setOnItemClickListener(this);
		listAdapter.setItems(items, false);
		return this.listView;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int pos, long id) {
		// pos maps straight into items, in the same order the adapter was given.
		LearnItem item = (LearnItem) items.get(pos);
		LearnDetialActivity.startDetail(getActivity(), tab, item.id, item.type);
	}
}
