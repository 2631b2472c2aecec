/*
 * Supplies the four pages of the learn pager: the knack cloud at position 0, then list pages for
 * the guide, star and story tables. Each fragment is created on first request and kept in a field,
 * so repeated calls for a position return the same instance.
 */
package com.lanrora.dota.learn;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.Log;

public class LearnPagerAdapter extends FragmentPagerAdapter {
	
	/**
	 * Only its length is used here, which fixes the page count at four.
	 */
	protected static final String[] tabTitles = { "knack", "guide", "star", "story" };
	
	private Fragment knackFragment;
	private Fragment guideFragment;
	private Fragment starFragment;
	private Fragment storyFragment;
	
	public LearnPagerAdapter(FragmentManager fm) {
		super(fm);
	}

	@Override
	public int getCount() {
		return tabTitles.length;
	}
	
	@Override
	public Fragment getItem(int position) {
		Log.e("ViewPagerAdapter", "position == " + position);
		switch(position) {
		case 0:
			if(this.knackFragment == null) {
				knackFragment = new KnackFragment();
			}
			return knackFragment;
		case 1:
			if(this.guideFragment == null) {
				// The tab string must match a table name, because LearnListFragment queries and
				// routes by it.
				Bundle bundle = new Bundle();
				bundle.putString("tab", "GUIDE_INFO");
			 	guideFragment = new LearnListFragment();
			 	guideFragment.setArguments(bundle);
			}
			return guideFragment;
		case 2:
			if(this.starFragment == null) {
				Bundle bundle = new Bundle();
				bundle.putString("tab", "STAR_INFO");
			 	starFragment = new LearnListFragment();
			 	starFragment.setArguments(bundle);
			}
			return starFragment;
		case 3:
			if(this.storyFragment == null) { 
				Bundle bundle = new Bundle();
				bundle.putString("tab", "STORY_INFO");
			 	storyFragment = new LearnListFragment();	
			 	storyFragment.setArguments(bundle);
			}
			return storyFragment;
		}
		// Reached only for positions outside 0 to 3.
		throw new IllegalStateException("No fragment at position " + position);
	}
}
