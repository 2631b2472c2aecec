/*
 * Edits one hero guide on screen: either a new guide (hero_id extra) or a saved one that GuideDao
 * loads (guide_id extra). onCreate builds guideDraft, a GuideItem whose fields point at the live
 * EditTexts, buttons and step objects created here, so GuideDao.toContentValues later reads the
 * text straight from these views. Skill plans and item builds are added as rows of generated
 * views, capped at three and eight to match the DAO's columns, and each row or tag registers
 * itself in one of guideDraft's lists. onCreate must load the hero data and skill icons and run
 * setupViews before adding any rows, since the row builders depend on them.
 */
package com.lanrora.dota.hero.pushguide;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;
import android.widget.Toast;

import com.lanrora.dota.BaseActivity;
import com.lanrora.dota.R;
import com.lanrora.dota.hero.HeroDatabase;
import com.lanrora.dota.item.ItemQueries;
import com.lanrora.dota.model.Guide;
import com.lanrora.dota.model.GuideItem;
import com.lanrora.dota.model.GuideStep;
import com.lanrora.dota.model.ItemInfo;
import com.lanrora.dota.util.ResourceUtil;
import com.lanrora.dota.view.GuideMenu;
import com.lanrora.dota.view.ImageSelectPopup;
import com.lanrora.dota.view.TextImageButton;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

public class PushHeroGuideActivity extends BaseActivity implements
		View.OnClickListener {

	/**
	 * 进入写攻略页面入口
	 * 
	 * @param from
	 * @param heroId
	 * @return void
	 */
	public static void startWithHeroId(Context from, int heroId) {
		// A non-zero hero_id puts onCreate in create mode.
		Intent intent = new Intent(from, PushHeroGuideActivity.class);
		intent.putExtra("hero_id", heroId);
		from.startActivity(intent);
	}

	/**
	 * 修改攻略时进入此页面
	 * 
	 * @param from
	 * @param guideId
	 * @return void
	 */
	public static void startWithGuideId(Context from, int guideId) {
		// No hero_id is sent, so onCreate reads it as 0 and takes the edit path using guide_id.
		Intent intent = new Intent(from, PushHeroGuideActivity.class);
		intent.putExtra("guide_id", guideId);
		from.startActivity(intent);
	}

	private LinearLayout itemsLayout, skillPointsLayout;
	private LinearLayout extraTextsLayout, earlyGameLayout, midGameLayout,
			lateGameLayout, endGameLayout;

	private Button backButton;
	private GuideMenu guideMenu;

	private String[] heroInfo, savedGuide; // 英雄摘要数据，有可能是已保存的攻略

	public static Guide itemPickTarget; // item build the item picker fills
	GuideItem guideDraft; // 正在编辑的攻略

	ImageSelectPopup skillPanel;
	/**
	 * Drawable ids of the hero's four skills, filled in onCreate; a stored digit d from 1 to 4
	 * shows skillIconIds[d-1].
	 */
	int[] skillIconIds = new int[4];
	private int heroId;

	/**
	 * 添加文本输入框
	 * 
	 * @param toLayout
	 * @param info
	 * @return
	 */
	public EditText addTextFields(LinearLayout toLayout, String[] info) {
		// Works in two modes. For extraTextsLayout, every entry gets a row with a delete button,
		// is added to guideDraft.keyTexts, and the method returns null. For any other layout, only
		// info[0] is added and its EditText is returned, and onCreate keeps that as a draft field.
		EditText editText = null;
		LayoutParams params = new LayoutParams(FrameLayout.LayoutParams.FILL_PARENT,
				FrameLayout.LayoutParams.WRAP_CONTENT);
		for (int i = 0; i < info.length; i++) {
			editText = new EditText(this);
			editText.setLayoutParams(params);
			editText.setHint("请输入内容(可以为空)");
			editText.setTextColor(Color.BLACK);
			editText.setTextSize(16);
			editText.setGravity(Gravity.BOTTOM);
			// Entries must be non-null, since trim() is called on each one.
			editText.setText(info[i].trim());
			// Compared by identity, so setupViews must have assigned extraTextsLayout before this
			// runs.
			if (toLayout == extraTextsLayout) {
				LinearLayout ll = new LinearLayout(this);
				Button delButton = new Button(this);
				delButton.setBackgroundResource(R.drawable.btn_del);
				delButton.setOnClickListener(new RemoveTagClickListener(this,
						editText, toLayout, ll));
				ll.addView(delButton);
				ll.addView(editText);
				toLayout.addView(ll);
				guideDraft.keyTexts.add(editText);
			} else {
				toLayout.addView(editText);
				return editText;
			}
		}
		return null;
	}

	/**
	 * 添加选点步骤
	 * 
	 * @param toLayout
	 * @param rows
	 * @return void
	 */
	public void addSkillPointRows(LinearLayout toLayout, String[] rows) {
		// Stops once three plans exist, matching the three 加点方式 columns GuideDao writes. A null
		// row also ends the loop, as happens with a NULL column read by loadGuide.
		for (int row = 0; row < rows.length; row++) {
			if (guideDraft.skillSteps.size() > 2) {
				Toast.makeText(this, "哥们，够多了。。。你可以再写一篇！", Toast.LENGTH_SHORT)
						.show();
				break;
			}
			if (rows[row] == null) {
				break;
			}
			// Saved rows read title|digits|description. A fresh row passes "", which splits into
			// one part, so the str.length > 2 checks below leave that row blank.
			String[] str = rows[row].split("\\|");

			// 创建攻略选点步骤
			GuideStep guide = new GuideStep();

			LinearLayout titleLayout = new LinearLayout(this); // 标题
			Button delButton = new Button(this);
			delButton.setBackgroundResource(R.drawable.btn_del);
			EditText titleText = new EditText(this);
			titleText.setLayoutParams(new LayoutParams(FrameLayout.LayoutParams.FILL_PARENT,
					FrameLayout.LayoutParams.WRAP_CONTENT));
			titleText.setHint("标题(如：常规加点)");
			titleText.setSingleLine();
			titleText.setFilters(new InputFilter[] { new InputFilter.LengthFilter(
					15) });
			titleText.setCompoundDrawablesWithIntrinsicBounds(
					R.drawable.indicator, 0, 0, 0);
			titleText
					.setTextColor(getResources().getColor(R.color.brown_new));
			titleLayout.addView(delButton);
			titleLayout.addView(titleText);
			guide.titleText = titleText;

			LinearLayout skillLayout1 = new LinearLayout(this); // 技能图标
			skillLayout1.setOrientation(LinearLayout.HORIZONTAL);
			LinearLayout skillLayout2 = new LinearLayout(this); // 技能图标
			skillLayout2.setOrientation(LinearLayout.HORIZONTAL);
			LinearLayout skillLayout3 = new LinearLayout(this); // 技能图标
			skillLayout3.setOrientation(LinearLayout.HORIZONTAL);
			LayoutParams iconPara = new LayoutParams(FrameLayout.LayoutParams.FILL_PARENT,
					FrameLayout.LayoutParams.WRAP_CONTENT);
			iconPara.weight = 1.0f;
			String[] skillRecs = null;
			if (str.length > 2) {
				skillRecs = str[1].split("");
			}

			// i is the level number shown on the button, 1 to 25, and j is its zero-based index
			// into skillOrder and skillRecs, which holds one digit per level.
			for (int i = 1; i < 26; i++) {
				TextImageButton imageButton = new TextImageButton(this);
				imageButton.setLayoutParams(iconPara);
				imageButton.setImageResource(R.drawable.btn_plus);
				imageButton.setText(i + "");
				imageButton.setBackgroundResource(R.drawable.btn_bg);

				// 对应的下标
				int j = i - 1;
				if (skillRecs != null) {
					// A digit of 0 means no point chosen at this level and shows s_plus; 1 to 4
					// select a skill icon. The digit is copied into skillOrder, so saving an
					// unchanged row writes it back.
					int sk = Integer.parseInt(skillRecs[j]);
					if (sk == 0) {
						imageButton.setImageResource(R.drawable.s_plus);
					} else {
						imageButton.setImageResource(skillIconIds[sk - 1]);
					}
					guide.skillOrder[j] = sk;
				}

				imageButton
						.setOnClickListener(new ShowLevelPickerClickListener(
								this, imageButton, guide, j));

				// Levels 1-9 go to the first row and 10-18 to the second. The last branch takes
				// levels 19-25, seven buttons, because i never goes past 25.
				if (i < 10) {
					skillLayout1.addView(imageButton);
				} else if (i < 19) {
					skillLayout2.addView(imageButton);
				} else if (i < 28) {
					skillLayout3.addView(imageButton);

					// 用两个不可见的占位补齐最后一行
					if (i == 25) {
						// All slots have equal weight, so the two spacers make the third row nine
						// slots wide like the others, which keeps its buttons the same size.
						View view = new View(this);
						view.setLayoutParams(iconPara);
						view.setVisibility(View.INVISIBLE);
						skillLayout3.addView(view);

						View view2 = new View(this);
						view2.setLayoutParams(iconPara);
						view2.setVisibility(View.INVISIBLE);
						skillLayout3.addView(view2);
					}
				}
			}

			EditText desc = new EditText(this); // 加点说明
			desc.setTextColor(Color.BLACK);
			desc.setHint("加点介绍");
			desc.setTextSize(15);
			desc.setMinLines(2);
			guide.descText = desc;

			View divider = new View(this); // 分隔线
			divider.setBackgroundColor(0xFFdddddd);
			android.widget.LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(
					FrameLayout.LayoutParams.FILL_PARENT, 1);
			divider.setLayoutParams(dividerParams);

			// Six views make up each plan, appended in this order; the delete listener receives
			// all six together with the step.
			toLayout.addView(titleLayout); // title + back
			toLayout.addView(skillLayout1); // 技能
			toLayout.addView(skillLayout2);
			toLayout.addView(skillLayout3);
			toLayout.addView(desc); // desc
			toLayout.addView(divider);

			// 删除一行
			delButton.setOnClickListener(new RemoveStepRowClickListener(this,
					toLayout, titleLayout, skillLayout1, skillLayout2,
					skillLayout3, desc, divider, guide));
			// Registering the step here is what makes toContentValues save it, and its position in
			// skillSteps picks the column.
			guideDraft.skillSteps.add(guide); // steps

			// Only saved rows that have all three parts get their title and description restored.
			if (str.length > 2) {
				titleText.setText(str[0]);
				desc.setText(str[2]);
			}
		}
	}

	/**
	 * 添加步骤
	 * 
	 * @param toLayout
	 * @param rows
	 * @return void
	 */
	private void addItemRows(LinearLayout toLayout, String[] rows) {
		for (int row = 0; row < rows.length; row++) {
			// Stops at eight builds, the number of 出装 columns GuideDao writes.
			if (guideDraft.itemSteps.size() > 7) {
				Toast.makeText(this, "哥们，够多了。。。你可以再写一篇！", Toast.LENGTH_SHORT)
						.show();
				break;
			}
			if (rows[row] == null) {
				break;
			}
			// 0:标题 1~7:物品 末尾:描述
			String[] str = rows[row].split("\\|");

			// 创建攻略Item
			Guide guide = new Guide(); // 干净的guide Item
			LinearLayout titleLayout = new LinearLayout(this); // 标题
			Button delButton = new Button(this);
			delButton.setBackgroundResource(R.drawable.btn_del);
			EditText stepTitle = new EditText(this); // 标题文字
			guide.titleText = stepTitle;
			stepTitle.setLayoutParams(new LayoutParams(FrameLayout.LayoutParams.FILL_PARENT,
					FrameLayout.LayoutParams.WRAP_CONTENT));
			stepTitle.setGravity(Gravity.LEFT);
			stepTitle.setHint("标题(如：出门装)");
			stepTitle.setCompoundDrawablesWithIntrinsicBounds(
					R.drawable.indicator, 0, 0, 0);
			stepTitle.setTextColor(getResources().getColor(R.color.brown_new));
			stepTitle.setTextSize(getResources().getDimensionPixelSize(
					R.dimen.item_list_title));

			titleLayout.addView(delButton);
			titleLayout.addView(stepTitle);

			LinearLayout iconLayout = new LinearLayout(this); // 物品图标
			iconLayout.setOrientation(LinearLayout.HORIZONTAL);
			EditText desc = new EditText(this); // 物品说明
			desc.setTextColor(Color.BLACK);
			desc.setHint("出装介绍");
			desc.setTextSize(15);
			desc.setMinLines(2);
			guide.descText = desc;

			LayoutParams iconPara = new LayoutParams(FrameLayout.LayoutParams.FILL_PARENT,
					FrameLayout.LayoutParams.WRAP_CONTENT);
			iconPara.weight = 1.0f;
			// Seven item slots, with i running from 1 to 7 and j = i - 1 indexing itemButtons. For
			// a saved row, str[i] is the item id; 0 leaves the slot as a plus button.
			for (int i = 1; i < 8; i++) {
				int j = i - 1;
				ImageButton imageButton = new ImageButton(this);
				imageButton.setLayoutParams(iconPara);
				imageButton.setImageResource(R.drawable.btn_plus);
				imageButton.setBackgroundResource(R.drawable.btn_bg);
				if (str.length > 2) {
					int itemId = Integer.parseInt(str[i]);
					if (itemId > 0) {
						// A positive id is looked up for its icon and name, and addItem records
						// id, icon and name in this Guide.
						ItemInfo item = ItemQueries.loadShopItemByItemId(this, itemId);
						imageButton.setImageResource(item.getIconResId());
						guide.addItem(itemId, item.getIconResId(), item.name);
					}
				}
				imageButton.setOnClickListener(new EditGuideClickListener(this,
						guide));
				imageButton
						.setOnLongClickListener(new ClearStepLongClickListener(
								this, guide, j, imageButton));
				// Kept so onActivityResult can redraw this slot from getIconIds().
				guide.itemButtons[j] = imageButton;
				iconLayout.addView(imageButton);
			}

			View divider = new View(this); // 分隔线
			divider.setBackgroundColor(0xFFdddddd);
			android.widget.LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(
					FrameLayout.LayoutParams.FILL_PARENT, 1);
			divider.setLayoutParams(dividerParams);

			toLayout.addView(titleLayout); // title
			toLayout.addView(iconLayout); // 物品图标
			toLayout.addView(desc); // 物品说明
			toLayout.addView(divider); // 分割线

			// 删除一行
			delButton
					.setOnClickListener(new RemoveStepClickListener(this, guide,
							toLayout, titleLayout, iconLayout, desc, divider));
			// Its position in itemSteps decides which 出装 column it is written to.
			guideDraft.itemSteps.add(guide); // step

			if (str.length > 2) {
				stepTitle.setText(str[0]);
				desc.setText(str[str.length - 1]);
			}

		}
	}

	/**
	 * 设置返回按钮、英雄头像和名称
	 * 
	 * @return void
	 */
	private void bindHeroHeader() {
		// The second '|' part of heroInfo[0] is the hero key; in lower case it finds the
		// head_hero_ drawable by name. The first part of heroInfo[13] is shown as the hero's name.
		backButton = (Button) this.findViewById(R.id.btn_back);
		backButton.setOnClickListener(this);
		ImageView imageView = (ImageView) this.findViewById(R.id.icon);
		String heroKey = heroInfo[0].split("\\|")[1];
		imageView.setImageResource(ResourceUtil.getDrawableId(this, "head_hero_"
				+ heroKey.toLowerCase()));

		TextView nameText = (TextView) this.findViewById(R.id.cn_name);
		nameText.setText(heroInfo[13].split("\\|")[0]);
	}

	private void setupViews() {

		// Empties the row containers, so only the rows added later in onCreate are shown.
		skillPointsLayout = (LinearLayout) this.findViewById(R.id.ll_points);
		skillPointsLayout.removeAllViews();
		itemsLayout = (LinearLayout) this.findViewById(R.id.ll_items);
		itemsLayout.removeAllViews();

		extraTextsLayout = (LinearLayout) this.findViewById(R.id.ll_extra);
		extraTextsLayout.setOrientation(LinearLayout.VERTICAL);
		earlyGameLayout = (LinearLayout) this.findViewById(R.id.ll_early_game);
		earlyGameLayout.setOrientation(LinearLayout.VERTICAL);
		midGameLayout = (LinearLayout) this.findViewById(R.id.ll_mid_game);
		midGameLayout.setOrientation(LinearLayout.VERTICAL);
		lateGameLayout = (LinearLayout) this.findViewById(R.id.ll_late_game);
		lateGameLayout.setOrientation(LinearLayout.VERTICAL);
		endGameLayout = (LinearLayout) this.findViewById(R.id.ll_end_game);
		endGameLayout.setOrientation(LinearLayout.VERTICAL);

		// These three EditTexts become the draft's desc, title and author views. toContentValues
		// reads them, so they must be bound before anything is saved.
		EditText et = (EditText) this.findViewById(R.id.et_desc);
		guideDraft.descText = et;

		// Going by the code, txt_username holds the guide title and txt_title the author, matching
		// savedGuide[20] (title) and savedGuide[21] (author) below.
		et = (EditText) this.findViewById(R.id.txt_username);
		guideDraft.titleText = et;

		et = (EditText) this.findViewById(R.id.txt_title);
		guideDraft.authorText = et;

		if (savedGuide != null) {

			et = (EditText) findViewById(R.id.et_desc);
			et.setText(savedGuide[22]);
			// 攻略标题
			et = (EditText) findViewById(R.id.txt_username);
			et.setText(savedGuide[20]);
			// 攻略作者
			et = (EditText) findViewById(R.id.txt_title);
			et.setText(savedGuide[21]);
		}

		this.findViewById(R.id.btn_setting).setOnClickListener(this);

		View addPointButton = findViewById(R.id.add_plan);
		View addItemButton = findViewById(R.id.add_item);
		View addExtraButton = findViewById(R.id.add_extra_tag);
		addPointButton.setOnClickListener(this);
		addItemButton.setOnClickListener(this);
		addExtraButton.setOnClickListener(this);
	}

	/*
	 * 
	 * @see android.app.Activity#onActivityResult(int, int,
	 * android.content.Intent)
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Ignores the request and result codes and redraws all seven slots of every item build
		// from getIconIds(), where a 0 icon shows the plus image. Any change made to those Guide
		// objects while the screen was away therefore shows on return.
		super.onActivityResult(requestCode, resultCode, data);

		for (int i = 0; i < guideDraft.itemSteps.size(); i++) {
			Guide guide = (Guide) guideDraft.itemSteps.get(i);
			for (int j = 0; j < 7; j++) {
				ImageButton imageButton = guide.itemButtons[j];
				// 返回的guide中的数据
				int id = guide.getIconIds()[j];
				if (id != 0) {
					imageButton.setImageResource(id);
				} else {
					imageButton.setImageResource(R.drawable.btn_plus);
				}
			}
		}
	}

	/*
	 * 
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public void onClick(View v) {
		// Each add button passes one empty string, giving one blank tag, item build or skill plan;
		// the row builders' caps still apply.
		switch (v.getId()) {
		case R.id.btn_back:
			finish();
			break;
		case R.id.add_extra_tag:
			addTextFields(extraTextsLayout, new String[] { "" });
			break;
		case R.id.add_item:
			addItemRows(itemsLayout, new String[] { "" });
			break;
		case R.id.add_plan:
			addSkillPointRows(skillPointsLayout, new String[] { "" });
			break;
		case R.id.btn_setting: // 设置
			guideMenu.showAsDropDown(v, -20, -10);
			break;
		default:
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_push_guide);
		Intent intent = getIntent();
		// 0 is both the default and the signal for editing a saved guide, since startWithGuideId
		// sends no hero_id.
		heroId = intent.getIntExtra("hero_id", 0);

		guideDraft = new GuideItem(heroId);
		// Marks the guide as the user's own, which listGuides filters on.
		guideDraft.isMy = 1; // 我的攻略

		if (heroId == 0) { // 编辑已保存的攻略时传入此id
			int guideId = intent.getIntExtra("guide_id", 0);
			if (guideId == 0) {
				finish();
				return;
			}
			GuideDao dao = new GuideDao(this);
			savedGuide = dao.loadGuide(guideId);
			if (savedGuide == null) {
				Toast.makeText(this, "没找到这条攻略！", 1000).show();
				finish();
				return;
			}
			// Hero id, row id, create date and uuid come from the saved row, so updateGuide
			// targets the same row and the guide keeps its identity.
			heroId = Integer.parseInt(savedGuide[1]);
			guideDraft.id = Integer.parseInt(savedGuide[0]);
			guideDraft.heroId = heroId;
			guideDraft.createTime = savedGuide[27];
			guideDraft.uuid = savedGuide[25];

		} else { // 设置攻略创建日期
			// A new guide gets today's date as yyyy-MM-dd and a random UUID string.
			SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
			Date curDate = new Date();
			String time = formatter.format(curDate);
			guideDraft.createTime = time;
			guideDraft.uuid = UUID.randomUUID().toString();
		}

		guideMenu = new GuideMenu(this, guideDraft);

		// A null summary ends the screen here, before any view is built.
		heroInfo = HeroDatabase.loadHeroSummary(heroId);

		if (heroInfo == null) {
			Toast.makeText(this, "错误！", 1000).show();
			finish();
			return;
		}

		skillPanel = new ImageSelectPopup(this);

		// Drawables named skill_<key>_k_1 to _k_4 give the four skill icons. They must be set
		// before addSkillPointRows maps stored digits to icons.
		String heroKey = heroInfo[0].split("\\|")[1];
		int s1 = ResourceUtil.getDrawableId(this, "skill_"
				+ heroKey.toLowerCase() + "_k_1");
		int s2 = ResourceUtil.getDrawableId(this, "skill_"
				+ heroKey.toLowerCase() + "_k_2");
		int s3 = ResourceUtil.getDrawableId(this, "skill_"
				+ heroKey.toLowerCase() + "_k_3");
		int s4 = ResourceUtil.getDrawableId(this, "skill_"
				+ heroKey.toLowerCase() + "_k_4");

		skillIconIds[0] = s1;
		skillIconIds[1] = s2;
		skillIconIds[2] = s3;
		skillIconIds[3] = s4;

		skillPanel.setImages(s1, s2, s3, s4, R.drawable.s_plus);

		// These run before the row builders, which need the layout fields and the draft's header
		// views.
		bindHeroHeader();
		setupViews();

		if (savedGuide != null) {
			// Columns 7-14 are the eight item builds and 4-6 the three skill plans; a NULL column
			// ends the builder's loop.
			addItemRows(itemsLayout, new String[] { savedGuide[7],
					savedGuide[8], savedGuide[9], savedGuide[10],
					savedGuide[11], savedGuide[12], savedGuide[13],
					savedGuide[14] });
			addSkillPointRows(skillPointsLayout, new String[] { savedGuide[4],
					savedGuide[5], savedGuide[6] });
			// Replaces the hero's summary defaults with the guide's own text: column 2 hero_key
			// goes to slot 4 (tags), 19 tips to 10, 3 position to 5, 18 partners to 9, and 17
			// counters to 8.
			heroInfo[4] = savedGuide[2];
			heroInfo[10] = savedGuide[19];
			heroInfo[5] = savedGuide[3];
			heroInfo[9] = savedGuide[18];
			heroInfo[8] = savedGuide[17];
		} else {
			addItemRows(itemsLayout, new String[] { "" });
			addSkillPointRows(skillPointsLayout, new String[] { "" });
		}
		// Tags are split on '|'; a saved key such as "|a|b" yields "", "a" and "b", one field
		// each.
		if (heroInfo[4] != null) {
			addTextFields(extraTextsLayout, heroInfo[4].split("\\|"));
		} else {
			addTextFields(extraTextsLayout, new String[] { "" });
		}

		// Each call returns the single EditText it added, so the draft's tips, position, partner
		// and counter views are bound here for toContentValues to read.
		guideDraft.tipsText = addTextFields(earlyGameLayout,
				new String[] { heroInfo[10] });
		guideDraft.positionText = addTextFields(midGameLayout,
				new String[] { heroInfo[5] });
		guideDraft.partnerText = addTextFields(lateGameLayout,
				new String[] { heroInfo[9] });
		guideDraft.counterText = addTextFields(endGameLayout,
				new String[] { heroInfo[8] });

	}

}
