/*
 * Supplies the four pages of a swipeable item screen: a search page and three shop pages. Each
 * shop page is a TabItemShop that gets the shop type ids it should show through a "shop_data" int
 * array argument. Each page fragment is built on its first request and cached in a field, so
 * repeated getItem calls for one position return the same instance.
 */
package com.lanrora.dota.item;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

class ItemPagerAdapter extends FragmentPagerAdapter {

	private Fragment searchFragment, craftShopFragment, equipShopFragment,
			secretShopFragment;
	final NavTabItem navTab;

	public ItemPagerAdapter(NavTabItem itemActivity, FragmentManager fm) {
		super(fm);
		navTab = itemActivity;
	}

	@Override
	public int getCount() {
		// The page count is fixed, and getItem handles exactly positions 0 to 3, returning null
		// for any other position.
		return 4;
	}

	@Override
	public Fragment getItem(int position) {
		Fragment result = null;
		switch (position) {
		case 0:
			if (searchFragment == null) {
				searchFragment = new ItemSearchFragment();
			}
			result = searchFragment;
			break;
		case 1:
			if (craftShopFragment == null) {
				craftShopFragment = new TabItemShop();
				Bundle args = new Bundle();
				args.putIntArray("shop_data", new int[] { 7, 8, 10, 9 });
				craftShopFragment.setArguments(args);
			}
			result = craftShopFragment;
			break;
		case 2:
			if (equipShopFragment == null) {
				equipShopFragment = new TabItemShop();
				Bundle args = new Bundle();
				args.putIntArray("shop_data", new int[] { 1, 2, 3, 4, 5, 6 });
				equipShopFragment.setArguments(args);
			}
			result = equipShopFragment;
			break;
		case 3:
			if (secretShopFragment == null) {
				secretShopFragment = new TabItemShop();
				Bundle args = new Bundle();
				args.putIntArray("shop_data", new int[] { 12, 13, 11 });
				secretShopFragment.setArguments(args);
			}
			result = secretShopFragment;
			break;
		}
		return result;
	}

}
