/*
 * Shows a random set of knack items as a keyword cloud and opens detail screens from it. onCreate
 * takes the shared knack list from LearnRepository. onCreateView fills a KeywordsFlow and shows
 * it, and the refresh button clears the cloud and refills it with a new random pick. Tapping a
 * keyword passes its stored ID and type to LearnDetialActivity.startDetail, and the web button
 * opens WebLearnActivity.
 */
package com.lanrora.dota.learn;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.lanrora.dota.R;
import com.lanrora.dota.model.LearnItem;
import com.lanrora.dota.view.KeywordsFlow;
import com.lanrora.dota.view.RetainFragment;

import java.util.List;
import java.util.Random;

public class KnackFragment extends RetainFragment implements View.OnClickListener {

	private View rootView;
	
	private KeywordsFlow keywordsFlow;
	private Button refreshButton;
	
	private Button webLearnButton;
	
	/**
	 * This is the same list instance that LearnRepository holds, so a repository reload changes
	 * its contents in place.
	 */
	private List knackItems;
	
	// Feeds up to 10 distinct, randomly chosen items into the flow.
	private void fillKeywords(KeywordsFlow keywordsFlow) {
		Random random = new Random();
		int i = 0;
		int count = Math.min(10, knackItems.size());
		// There is one flag per item index, so each item is added at most once per fill. With 3
		// items, count is 3 and every item appears once.
		boolean picked[] = new boolean[knackItems.size()];
		while(i < count) {
			int index = random.nextInt(knackItems.size());
			// A repeated index retries without advancing i. The loop ends because count never
			// exceeds the list size.
			if(picked[index] == true) continue;
			keywordsFlow.addKeyword((LearnItem) knackItems.get(index));
			i++;
			picked[index] = true;
		}
	}
	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		knackItems = LearnRepository.getKnackItems(getActivity());		
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_learn_knack, container, false);
		keywordsFlow = (KeywordsFlow) rootView.findViewById(R.id.keywordsflow);
		keywordsFlow.setDuration(800L);
		keywordsFlow.setOnItemClickListener(this);
		
		refreshButton = (Button) rootView.findViewById(R.id.learn_knack_refresh);
		refreshButton.setOnClickListener(this);
		
		fillKeywords(keywordsFlow);
		keywordsFlow.showKeywords(1);
		
		webLearnButton = (Button) rootView.findViewById(R.id.learn_knack_to_web);
		webLearnButton.setOnClickListener(this);
		
		return rootView;
	}
	
	@Override
	public void onClick(View v) {
		if(v == this.webLearnButton) {
			Intent intent = new Intent(getActivity(), WebLearnActivity.class);
			startActivity(intent);
			return;
		}
		if(v == this.refreshButton) {
			keywordsFlow.clearKeywords();
			fillKeywords(keywordsFlow);
			keywordsFlow.showKeywords(1);
		} else {
			if(v instanceof TextView) {
				// Reads the item ID stored under the keywordsflow tag key and the type stored
				// under tag_type. startDetail uses the type to choose between the native and web
				// detail screens.
				int id = (Integer) v.getTag(R.id.keywordsflow);
				int type = (Integer) v.getTag(R.id.tag_type);
				LearnDetialActivity.startDetail(getActivity(), "KNACK_INFO", id, type);
			}
		}
	
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
	}
}
