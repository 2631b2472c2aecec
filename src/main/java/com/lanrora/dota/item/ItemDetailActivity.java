/*
 * Shows the full entry for one item, chosen by the item_id extra that start puts on the intent.
 * onCreate loads the ItemInfo and the inflater, then bindViews fills the header and reveals each
 * optional section only when its data is present, building rows for skills, components and
 * upgrades. Component and upgrade rows carry an item id in their tag, and onClick opens a new
 * detail screen for that id on top of this one. The header button finishes this screen.
 */
package com.lanrora.dota.item;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanrora.dota.BaseActivity;
import com.lanrora.dota.R;
import com.lanrora.dota.model.ItemInfo;
import com.lanrora.dota.model.ItemSlot;
import com.lanrora.dota.model.Skill;

public class ItemDetailActivity extends BaseActivity implements
		View.OnClickListener {
	private Button closeButton;

	/**
	 * Set in onCreate before bindViews runs, because every row builder inflates through it.
	 */
	private LayoutInflater inflater;
	/**
	 * Loaded once in onCreate and read by bindViews and createRecipeView; bindViews dereferences
	 * it and its shop array without null checks.
	 */
	private ItemInfo item;

	private ImageView itemIcon;
	private TextView nameText;
	private TextView aliasText;
	private TextView costText;
	private ImageView shopIcon;
	private TextView shopText;
	private TextView countText;
	private TextView tagText;
	private View descPanel;
	private TextView descText;
	private LinearLayout skillsLayout;
	private TextView loreText;
	private TextView noteText;
	private View componentsPanel;
	private LinearLayout componentsLayout;
	private View upgradesPanel;
	private LinearLayout upgradesLayout;

	/**
	 * Builds one upgrade row. The item is fetched by id, so each row costs one query, and its
	 * icon, name and cost fill list_item. The id goes into the tag for onClick: id 42 is stored as
	 * Integer 42 and unboxed there.
	 */
	private View createItemView(int itemId) {
		View itemView = this.inflater.inflate(R.layout.list_item, null);
		ItemInfo item = ItemQueries.loadShopItemByItemId(this, itemId);
		ImageView i;
		TextView t;
		i = (ImageView) itemView.findViewById(R.id.item_icon);
		i.setImageResource(item.getIconResId());
		t = (TextView) itemView.findViewById(R.id.item_name);
		t.setText(item.getName());
		t = (TextView) itemView.findViewById(R.id.item_cost);
		t.setText(item.getCost() + "");
		itemView.setOnClickListener(this);
		itemView.setTag(Integer.valueOf(itemId));

		return itemView;
	}

	/**
	 * Row for one component. A count above 1 shows "x n", and isDuplicate 1 hides the
	 * requirement mark.
	 */
	private View createRecipeView(ItemSlot slot) {
		View itemView = this.inflater.inflate(R.layout.list_item, null);
		ItemInfo shopItem;
		// item id 0 stands for the recipe scroll of this item
		if (slot.itemId == 0) {
			// The scroll row is built locally from the slot's recipeCost and from this item's name
			// plus a fixed suffix, since no shop record is loaded for id 0.
			shopItem = new ItemInfo();
			shopItem.iconResId = R.drawable.ic1;
			shopItem.cost = slot.recipeCost;
			shopItem.name = (this.item.name + "卷轴");
		} else {
			shopItem = ItemQueries.loadShopItemByItemId(this, slot.itemId);
		}
		ImageView img = (ImageView) itemView.findViewById(R.id.item_icon);
		img.setImageResource(shopItem.getIconResId());
		TextView text = (TextView) itemView.findViewById(R.id.item_name);
		text.setText(shopItem.getName());
		text = (TextView) itemView.findViewById(R.id.item_cost);
		text.setText(shopItem.getCost() + "");
		text = (TextView) itemView.findViewById(R.id.item_count);
		if (slot.count > 1) {
			text.setVisibility(View.VISIBLE);
			text.setText("x " + slot.count);
		}
		img = (ImageView) itemView.findViewById(R.id.item_requirement);
		if (slot.isDuplicate == 1) {
			img.setVisibility(View.INVISIBLE);
		}
		// Scroll rows get no listener and no tag, so tapping them does nothing and onClick never
		// casts a missing tag.
		if (slot.itemId != 0) {
			itemView.setOnClickListener(this);
			itemView.setTag(slot.itemId);
		}
		return itemView;
	}

	/**
	 * Builds a vertical layout with one item_skill view per skill, in array order. Each view shows
	 * the name, the description and up to five labelled stats. The array must be non-null, because
	 * its length is read first.
	 */
	private View createSkillsView(Skill[] skills) {
		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		View skillView = null;
		Log.e("1", "createSkillView skills.length=" + skills.length);
		// Labels take the sub_title colour. The span is exclusive at both ends, so the value
		// appended after a label stays uncoloured.
		SpannableString label = new SpannableString("咏唱时间：");
		// One span instance is shared by every label in every skill.
		ForegroundColorSpan labelSpan = new ForegroundColorSpan(
				getResources().getColor(R.color.sub_title));
		for (int i = 0; i < skills.length; i++) {
			Skill skill = skills[i];
			skillView = this.inflater.inflate(R.layout.item_skill, null);
			TextView textView = (TextView) skillView
					.findViewById(R.id.item_skill_name);
			String str = skill.name;
			// An active value of 1 appends a fixed marker after the name; any other value shows
			// the name alone.
			if (skill.active == 1)
				str = str + "(主动)";
			textView.setText(str);
			textView = (TextView) skillView
					.findViewById(R.id.item_skill_desc);
			textView.setText(skill.description);
			// Each of the five stats appears only when its string is non-null, not blank once
			// trimmed and not exactly "0". For example, "0" and "  " stay hidden while "0.5" is
			// shown. The value is appended untrimmed after its label.
			if ((skill.castTime != null)
					&& (skill.castTime.trim().length() > 0)
					&& (!skill.castTime.equals("0"))) {
				label = new SpannableString("咏唱时间：");
				label.setSpan(labelSpan, 0,
						label.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				textView = (TextView) skillView
						.findViewById(R.id.item_skill_casttime);
				textView.append(label);
				textView.append(skill.castTime);
				textView.setVisibility(View.VISIBLE);
			}
			if ((skill.castRange != null) && (skill.castRange.trim().length() > 0)
					&& (!skill.castRange.equals("0"))) {
				label = new SpannableString("施法距离：");
				label.setSpan(labelSpan, 0,
						label.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				textView = (TextView) skillView
						.findViewById(R.id.item_skill_cast);
				textView.append(label);
				textView.append(skill.castRange);
				textView.setVisibility(View.VISIBLE);
			}
			if ((skill.radius != null) && (skill.radius.trim().length() > 0)
					&& (!skill.radius.equals("0"))) {
				label = new SpannableString("作用范围：");
				label.setSpan(labelSpan, 0,
						label.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				textView = (TextView) skillView
						.findViewById(R.id.item_skill_radius);
				textView.append(label);
				textView.append(skill.radius);
				textView.setVisibility(View.VISIBLE);
			}
			if ((skill.duration != null) && (skill.duration.trim().length() > 0)
					&& (!skill.duration.equals("0"))) {
				label = new SpannableString("持续时间：");
				label.setSpan(labelSpan, 0,
						label.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				textView = (TextView) skillView
						.findViewById(R.id.item_skill_duration);
				textView.append(label);
				textView.append(skill.duration);
				textView.setVisibility(View.VISIBLE);
			}
			if ((skill.cooldown != null) && (skill.cooldown.trim().length() > 0)
					&& (!skill.cooldown.equals("0"))) {
				label = new SpannableString("冷却时间：");
				label.setSpan(labelSpan, 0,
						label.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				textView = (TextView) skillView
						.findViewById(R.id.item_skill_cd);
				textView.append(label);
				textView.append(skill.cooldown);
				textView.setVisibility(View.VISIBLE);
			}
			layout.addView(skillView);
		}
		return layout;
	}

	/**
	 * Static entry point: callers pass only an item id, which onCreate reads back from the item_id
	 * extra. onClick uses it too, so related items open as new screens.
	 */
	public static void start(Context context, int itemId) {
		Intent i = new Intent(context, ItemDetailActivity.class);
		i.putExtra("item_id", itemId);
		context.startActivity(i);
	}

	/**
	 * Binds every view in item_detail to the loaded item. Fields that are empty, zero or null
	 * leave their view as the layout sets it. The lore and note views are looked up only when they
	 * have text.
	 */
	private void bindViews() {
		View view;

		this.closeButton = ((Button) findViewById(R.id.header_left_btn));
		this.closeButton.setOnClickListener(this);

		this.itemIcon = ((ImageView) findViewById(R.id.item_icon));
		this.itemIcon.setImageResource(this.item.getIconResId());

		this.nameText = ((TextView) findViewById(R.id.item_name));
		this.nameText.setText(this.item.getName());

		this.costText = ((TextView) findViewById(R.id.item_cost));
		this.costText.setText(this.item.getCost() + "");

		this.shopIcon = ((ImageView) findViewById(R.id.item_craft_icon));
		ImageView shopIcon2 = (ImageView) findViewById(R.id.item_craft_icon2);
		// shop values are 1-based indexes into TabItemShop.iconIds: shop {2} shows iconIds[1]. Two
		// shops fill both icons; one shop hides the left icon and uses the right one; no shop
		// leaves both empty.
		if (this.item.shop.length > 1) {
			// With two shops, e.g. {1, 3}, iconIds[0] goes on the left and iconIds[2] on the
			// right; any value outside 1..iconIds.length would index out of bounds.
			this.shopIcon.setImageResource(TabItemShop.iconIds[(this.item.shop[0] - 1)]);
			shopIcon2.setImageResource(TabItemShop.iconIds[(this.item.shop[1] - 1)]);
		} else {
			this.shopIcon.setVisibility(View.INVISIBLE);
			if (this.item.shop.length > 0)
			shopIcon2.setImageResource(TabItemShop.iconIds[(this.item.shop[0] - 1)]);

		}

		this.aliasText = ((TextView) findViewById(R.id.item_alias));
		if ((this.item.alias != null) && (this.item.alias.length() > 0)) {
			this.aliasText.setText("(" + this.item.alias + ")");
			this.aliasText.setVisibility(View.VISIBLE);
		}
		this.countText = ((TextView) findViewById(R.id.item_owned));
		// The owned count is shown only when it is positive.
		if (this.item.count > 0) {
			this.countText.setVisibility(View.VISIBLE);
			this.countText.setText(this.item.count + "");
		}
		this.shopText = ((TextView) findViewById(R.id.item_craft));
		Log.e("1", "mItem.shop.length=" + this.item.shop.length);
		// The crafting name always follows the first shop, when there is one.
		if (this.item.shop.length > 0)
		this.shopText.setText(TabItemShop.craftingNames[(this.item.shop[0] - 1)]);

		this.tagText = ((TextView) findViewById(R.id.item_tag));
		// Only the value 1 reveals the tag marker.
		if (this.item.tagged == 1) {
			this.tagText.setVisibility(View.VISIBLE);
		}
		this.descPanel = findViewById(R.id.item_desc_panel);
		this.descText = ((TextView) findViewById(R.id.item_desc_p));
		if ((this.item.description != null) && (this.item.description.length() > 0)) {
			this.descPanel.setVisibility(View.VISIBLE);
			// description, lore and note hold HTML markup, which Html.fromHtml renders.
			this.descText.setText(Html.fromHtml(this.item.description));
		}
		this.skillsLayout = ((LinearLayout) findViewById(R.id.skill_panel));
		if ((this.item.skills != null) && (this.item.skills.length > 0)) {
			// All skills go into a single child layout added to skill_panel.
			view = createSkillsView(this.item.skills);
			this.skillsLayout.addView(view);
			this.skillsLayout.setVisibility(View.VISIBLE);
		}
		if ((this.item.lore != null) && (this.item.lore.length() > 0)) {
			this.loreText = ((TextView) findViewById(R.id.item_lore));
			this.loreText.setText(Html.fromHtml(this.item.lore));
			this.loreText.setVisibility(View.VISIBLE);
		}
		if ((this.item.note != null) && (this.item.note.length() > 0)) {
			this.noteText = ((TextView) findViewById(R.id.item_note));
			this.noteText.setText(Html.fromHtml(this.item.note));
			this.noteText.setVisibility(View.VISIBLE);
		}
		this.componentsPanel = findViewById(R.id.item_abilities_panel);
		this.componentsLayout = ((LinearLayout) findViewById(R.id.item_abilities));
		// recipe fills the components panel and buildsInto the upgrades panel. Each panel
		// stays hidden when its array is null or empty.
		if ((this.item.recipe != null) && (this.item.recipe.length > 0)) {
			this.componentsPanel.setVisibility(View.VISIBLE);
			for (int i = 0; i < this.item.recipe.length; i++) {
				// One component row per ItemSlot, in recipe order.
				view = createRecipeView(this.item.recipe[i]);
				this.componentsLayout.addView(view);
			}
		}
		this.upgradesPanel = findViewById(R.id.item_recipe_panel);
		this.upgradesLayout = ((LinearLayout) findViewById(R.id.item_recipes));
		if ((this.item.buildsInto != null) && (this.item.buildsInto.length > 0)) {
			this.upgradesPanel.setVisibility(View.VISIBLE);
			for (int j = 0; j < this.item.buildsInto.length; j++) {
				// buildsInto holds plain item ids, and each one becomes a clickable row.
				view = createItemView(this.item.buildsInto[j]);
				this.upgradesLayout.addView(view);
			}
		}
	}

	@Override
	public void onClick(View view) {
		// Handles both the header button and the item rows, told apart by view id.
		switch (view.getId()) {
		case R.id.header_left_btn:
			finish();
			break;
		case R.id.item_root:
			// Item rows reach this case when their root view has the item_root id. The Integer tag
			// set by createItemView or createRecipeView names the item to open.
			start(this, ((Integer) view.getTag()).intValue());
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.item_detail);

		// A missing extra falls back to 0, which is passed to loadItem unchanged.
		int itemId = getIntent().getIntExtra("item_id", 0);
		Log.e("1", "itemId=" + itemId);
		this.item = ItemQueries.loadItem(this, itemId);

		// Must come before bindViews, whose row builders inflate with it.
		this.inflater = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE));
		bindViews();
	}
}
