/*
 * Fragment base whose onCreate asks to keep the instance, so its fields survive a configuration
 * change.
 */
package com.lanrora.dota.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * Base of the pager fragments: the instance is kept across activity recreation.
 */
public class RetainFragment extends Fragment {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRetainInstance(true);
	}
}
