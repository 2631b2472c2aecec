/*
 * Fragment showing a vertical, scrollable list of shop sections, one for each shop type id in its
 * "shop_data" argument. onCreate resolves each id to a cached item list, a title, a subtitle and
 * an icon, stored in parallel arrays indexed by section. onCreateView then inflates one section
 * per index, each with a checkbox that ShopCheckListener uses to show or hide that section's item
 * grid. The item lists are taken from ShopItemLists as they stand when onCreate runs.
 */
package com.lanrora.dota.item;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lanrora.dota.R;
import com.lanrora.dota.adapter.ItemListAdapter;
import com.lanrora.dota.view.NoScrollGridView;
import com.lanrora.dota.view.RetainFragment;

import java.util.ArrayList;
import java.util.List;

public class TabItemShop extends RetainFragment {

	/**
	 * Indexed by shop type id minus one, like craftingNames and iconIds, so all three must keep
	 * their 13 entries in the same order.
	 */
	public static final String[] shopNames = new String[] { "圣物关口", "支援法衣",
			"秘法圣所", "保护领地", "魅惑遗物", "远古兵器", "武器商人比泽", "饰品商人希娜", "奇迹古树/坟场",
			"奎尔瑟兰的密室", "黑市商人雷拉格斯", "野外商店", "野外商店" };

	public static final String[] craftingNames = new String[] { "合成 - 普通",
			"合成 - 辅助", "合成 - 法器", "合成 - 防具", "合成 - 圣物", "合成 - 武器", "基础 - 军备",
			"基础 - 属性", "基础 - 消耗品", "基础 - 奥术", "神秘商店", "地精实验室", "地精商人" };

	public static final int[] iconIds = new int[] { R.drawable.shop_icon_1,
			R.drawable.shop_icon_2, R.drawable.shop_icon_3,
			R.drawable.shop_icon_4, R.drawable.shop_icon_5,
			R.drawable.shop_icon_6, R.drawable.shop_icon_7,
			R.drawable.shop_icon_8, R.drawable.shop_icon_9,
			R.drawable.shop_icon_10, R.drawable.shop_icon_11,
			R.drawable.shop_icon_12, R.drawable.shop_icon_13 };

	private LinearLayout container;
	private LayoutInflater inflater;
	private int[] shopTypes;
	/**
	 * These are parallel arrays: entry i of each describes the section for shopTypes[i], and
	 * itemViews[i] is that section's inflated view.
	 */
	private List[] itemLists;
	private String[] sectionNames;
	private String[] sectionDescriptions;
	private int[] iconResIds;
	View[] itemViews;

	private void resolveShopData() {
		for (int i = 0; i < shopTypes.length; i++) {
			switch (shopTypes[i]) {
			case 1:
				itemLists[i] = ShopItemLists.shop1Items;
				break;
			case 2:
				itemLists[i] = ShopItemLists.shop2Items;
				break;
			case 3:
				itemLists[i] = ShopItemLists.shop3Items;
				break;
			case 4:
				itemLists[i] = ShopItemLists.shop4Items;
				break;
			case 5:
				itemLists[i] = ShopItemLists.shop5Items;
				break;
			case 6:
				itemLists[i] = ShopItemLists.shop6Items;
				break;
			case 7:
				itemLists[i] = ShopItemLists.shop7Items;
				break;
			case 8:
				itemLists[i] = ShopItemLists.shop8Items;
				break;
			case 9:
				itemLists[i] = ShopItemLists.shop9Items;
				break;
			case 10:
				itemLists[i] = ShopItemLists.shop10Items;
				break;
			case 11:
				itemLists[i] = ShopItemLists.shop11Items;
				break;
			case 12:
				itemLists[i] = ShopItemLists.shop12Items;
				break;
			case 13:
				itemLists[i] = ShopItemLists.shop13Items;
				break;
			case 0:
				itemLists[i] = ShopItemLists.allItems;
				break;
			default:
				break;
			}
			// Type 0 takes the combined list but gets no name, subtitle or icon, so those stay
			// null and 0. For a type such as 7, index 6 is read from each name and icon array.
			if (shopTypes[i] > 0) {
				sectionNames[i] = shopNames[shopTypes[i] - 1];
				iconResIds[i] = iconIds[shopTypes[i] - 1];
				sectionDescriptions[i] = craftingNames[shopTypes[i] - 1];
			}
		}
	}

	private void buildShopViews() {
		itemViews = new View[shopTypes.length];
		for (int i = 0; i < shopTypes.length; i++) {
			// Inflated without a parent; the view is attached to the container only at the end of
			// the loop body.
			itemViews[i] = inflater.inflate(R.layout.item_shop, null);
			View item = itemViews[i];
			ImageView icon = (ImageView) item.findViewById(R.id.shop_item_icon);
			icon.setImageResource(iconResIds[i]);
			TextView name = (TextView) item.findViewById(R.id.shop_item_name);
			name.setText(sectionNames[i]);
			TextView description = (TextView) item
					.findViewById(R.id.shop_item_description);
			description.setText(sectionDescriptions[i]);
			CheckBox box = (CheckBox) item
					.findViewById(R.id.shop_item_checkbox);
			// The index tag lets the shared checkListener find this section in itemViews.
			box.setTag(i);
			box.setOnCheckedChangeListener(checkListener);
			NoScrollGridView gv = (NoScrollGridView) item
					.findViewById(R.id.shop_item_grid);
			ItemListAdapter adapter = new ItemListAdapter(getActivity());
			adapter.setData(itemLists[i]);
			adapter.setLayoutRes(R.layout.initem);
			// Items are clickable only when the hosting activity, which must be a NavTabItem, is
			// in guide-editing mode.
			adapter.setEnabled(((NavTabItem) getActivity()).isEditGuide());
			gv.setAdapter(adapter);
			gv.setOnItemClickListener(adapter.itemClickListener);
			container.addView(item);
		}
	}

	/**
	 * Created along with the fragment instance, so it exists before onCreateView attaches it to
	 * the checkboxes.
	 */
	private CompoundButton.OnCheckedChangeListener checkListener = new ShopCheckListener(
			this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		int[] data = getArguments().getIntArray("shop_data");
		// Missing data is only logged, and the section arrays are then left unset.
		if (data == null) {
			Log.e("1", "Error : data = null");
		} else {
			shopTypes = data;
			itemLists = new ArrayList[data.length];
			sectionNames = new String[data.length];
			sectionDescriptions = new String[data.length];
			iconResIds = new int[data.length];
			resolveShopData();
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		this.inflater = inflater;
		// init view
		LinearLayout root = new LinearLayout(getActivity());
		root.setOrientation(LinearLayout.VERTICAL);
		// The vertical root is the only child of the ScrollView, so all sections scroll together.
		// It is stored as container so that buildShopViews can append sections to it.
		ScrollView sv = new ScrollView(getActivity());
		sv.addView(root);
		this.container = root;
		// when layout created
		buildShopViews();
		return sv;
	}
}
