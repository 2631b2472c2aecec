/*
 * Reads and writes guides in the Hero_Guide table and the default_guide column of the Hero table
 * through a GuideDbHelper. Each method opens its own database handle and closes it before
 * returning. toContentValues flattens a GuideItem's live input views into one row, encoding skill
 * plans and item builds as '|'-separated strings, and both insertGuide and updateGuide go through
 * it. listGuides returns only the summary fields of the user's own guides. loadGuide returns one
 * full row as strings, and callers index that array by position.
 */
package com.lanrora.dota.hero.pushguide;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;

import com.lanrora.dota.config.GuideDbHelper;
import com.lanrora.dota.model.Guide;
import com.lanrora.dota.model.GuideItem;
import com.lanrora.dota.model.GuideStep;

import java.util.ArrayList;

/**
 * 数据库操作
 */
public class GuideDao {

	/**
	 * 查询的默认字段
	 */
	private static final String[] LIST_COLUMNS = new String[] { "ID", "author",
			"title", "create_time" };

	/**
	 * 攻略详情的默认字段 共33个
	 */
	private static final String[] DETAIL_COLUMNS = new String[] { "ID",
			"hero_id", "hero_key", "hero_position_detail", "加点方式1", "加点方式2",
			"加点方式3", "出装1", "出装2", "出装3", "出装4", "出装5", "出装6", "出装7", "出装8",
			"最擅长", "较擅长", "克制英雄", "搭档英雄", "英雄小技巧", "title", "author", "desc",
			"is_push", "net_check_status", "uuid", "is_my", "create_time",
			"last_modify_time", "praise_count", "mis_count", "obj1", "obj2" };

	/**
	 * Source of every database handle below; each method asks it for a fresh one and closes that
	 * handle itself.
	 */
	private GuideDbHelper dbHelper;
	private Context context;

	public GuideDao(Context context) {
		dbHelper = new GuideDbHelper(context);
		this.context = context;
	}

	/**
	 * 更新数据值
	 * 
	 * @param guide
	 * @return ContentValues
	 */
	private ContentValues toContentValues(GuideItem guide) {
		// Only the GuideItem's views and fields are read. hero_id comes from guide.heroId, and no
		// ID is put, so an update leaves the row key as it is.
		ContentValues values = new ContentValues();
		values.put("hero_id", guide.heroId);

		int size;
		String text;
		String key = "";
		// 加点 & 出装
		EditText tempEditView;
		TextView tempTitleView;

		// Each non-empty extra tag is prefixed by '|': tags "a", "" and "b" give "|a|b", and no
		// tags give "".
		size = guide.keyTexts.size();
		for (int i = 0; i < size; i++) {
			tempEditView = (EditText) guide.keyTexts.get(i);
			text = tempEditView.getText().toString();
			if (!TextUtils.isEmpty(text)) {
				key += "|" + text;
			}
		}
		values.put("hero_key", key);
		values.put("hero_position_detail", guide.positionText.getText().toString());

		// Each skill plan becomes title|digits|description, e.g. title "T", order {1,2,0} and text
		// "x" give "T|120|x". The i-th plan goes to the i-th column, so there can be at most three
		// plans, which the editor's row cap keeps.
		String skillColumns[] = new String[] { "加点方式1", "加点方式2", "加点方式3" };
		size = guide.skillSteps.size();
		GuideStep seq; // 加点
		for (int i = 0; i < size; i++) {
			seq = (GuideStep) guide.skillSteps.get(i);
			tempTitleView = seq.titleText;
			text = tempTitleView.getText().toString();
			key = "";
			int[] stepSeq = seq.skillOrder;
			for (int j = 0; j < stepSeq.length; j++) {
				key += stepSeq[j];
			}
			tempEditView = seq.descText;
			String info = tempEditView.getText().toString();
			values.put(skillColumns[i], text + "|" + key + "|" + info);
		}

		// Each item build becomes title|id|...|description with every id followed by '|', e.g.
		// title "T", ids {5,0} and text "x" give "T|5|0|x". Builds fill 出装1 to 出装8 in list order,
		// so at most eight fit.
		String[] itemSlots = new String[] { "出装1", "出装2", "出装3", "出装4", "出装5",
				"出装6", "出装7", "出装8" };
		size = guide.itemSteps.size();
		Guide step; // 出装
		for (int i = 0; i < size; i++) {
			step = (Guide) guide.itemSteps.get(i);
			tempTitleView = step.titleText;
			text = tempTitleView.getText().toString();

			tempTitleView = step.descText;
			String info = tempTitleView.getText().toString();

			int[] itemArray = step.getItemIds();

			// 编码格式：title|物品id|...|description
			String itemCsv = "";
			for (int j = 0; j < itemArray.length; j++) {
				itemCsv += itemArray[j] + "|";
			}
			values.put(itemSlots[i], text + "|" + itemCsv + info);

		}
		values.put("克制英雄", guide.counterText.getText().toString());
		values.put("搭档英雄", guide.partnerText.getText().toString());
		values.put("英雄小技巧", guide.tipsText.getText().toString());
		values.put("title", guide.titleText.getText().toString());
		values.put("author", guide.authorText.getText().toString());
		values.put("desc", guide.descText.getText().toString());
		// Bookkeeping fields are copied as held in the draft; when editing, the activity restores
		// uuid and create_time from the loaded row, so an update keeps them.
		values.put("net_check_status", guide.netCheckStatus);
		values.put("uuid", guide.uuid);
		values.put("is_my", guide.isMy); // 是否是我的攻略
		values.put("create_time", guide.createTime);
		values.put("last_modify_time", guide.lastModifyTime);
		return values;
	}

	public long insertGuide(GuideItem guide) {
		// A null guide returns -1, the same value SQLiteDatabase.insert returns on failure, so
		// callers check one sentinel.
		if (guide == null) {
			return -1;
		}
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		ContentValues values = toContentValues(guide);

		Log.e("xyh", "insert = " + values.toString());

		long rowId = db.insert("Hero_Guide", null, values);
		db.close();
		return rowId;
	}

	/**
	 * 获取我的攻略列表
	 * 
	 * @param heroId
	 * @return
	 */
	public ArrayList listGuides(int heroId) {
		SQLiteDatabase db = dbHelper.getReadableDatabase();

		// Only this hero's rows with is_my=1 are listed, matching the isMy=1 that the editor sets
		// on every draft.
		Cursor cursor = db.query("Hero_Guide", LIST_COLUMNS, "hero_id="
				+ heroId + " and is_my=1", null, null, null, null);

		cursor.move(-1);

		ArrayList guideList = new ArrayList();

		while (cursor.moveToNext()) {
			// Each entry carries only id, author, title and createTime; the rest of the GuideItem
			// stays at its defaults, so the full guide has to be read with loadGuide.
			GuideItem guide = new GuideItem(heroId);
			int id = cursor.getInt(cursor.getColumnIndex("ID"));
			String name = cursor.getString(cursor.getColumnIndex("author"));
			String title = cursor.getString(cursor.getColumnIndex("title"));
			String create_time = cursor.getString(cursor
					.getColumnIndex("create_time"));
			guide.id = id;
			guide.author = name;
			guide.title = title;
			guide.createTime = create_time;
			guideList.add(guide);
		}

		Log.e("xyh", "list-=" + guideList.size());

		cursor.close();
		db.close();
		return guideList;
	}

	public boolean setDefaultGuide(int guideId, int heroId) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put("default_guide", guideId);

		// The default is stored on the Hero row, not in Hero_Guide. The result is true only when
		// exactly one row with ID=heroId changed, so an unknown hero gives false.
		boolean result = db.update("Hero", values, "ID=" + heroId, null) == 1 ? true
				: false;

		db.close();
		return result;
	}

	/**
	 * 更新已保存的攻略
	 * 
	 * @param guide
	 * @return 更新的行数，攻略为空或未保存时返回-1
	 */
	public int updateGuide(GuideItem guide) {
		// An id of 0 marks a draft that was never saved, so there is no row to match.
		if (guide == null || guide.id == 0) {
			return -1;
		}
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		ContentValues values = toContentValues(guide);

		int rowId = db.update("Hero_Guide", values, "ID=" + guide.id, null);
		db.close();
		return rowId;
	}

	/**
	 * 获取攻略详情
	 * 
	 * @param guideId
	 * @return
	 */
	public String[] loadGuide(int guideId) {
		SQLiteDatabase db = dbHelper.getReadableDatabase();

		// Columns come back in DETAIL_COLUMNS order, and the editor reads them by index (0 ID, 1
		// hero_id, 4-6 skill plans, 7-14 item builds, 17-19 counters, partners, tips, 20 title, 21
		// author, 22 desc, 25 uuid, 27 create_time), so reordering that array breaks those reads.
		Cursor cursor = db.query("Hero_Guide", DETAIL_COLUMNS, "ID=" + guideId,
				null, null, null, null);

		String[] result = null;

		// With no matching row, result stays null, which the editor treats as "guide not found".
		if (cursor.moveToFirst()) {
			result = new String[cursor.getColumnCount()];
			int size = cursor.getColumnCount();
			for (int i = 0; i < size; i++) {
				result[i] = cursor.getString(i);
			}
		}
		db.close();
		cursor.close();

		return result;

	}

	public boolean clearDefaultGuide(int heroId) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		ContentValues values = new ContentValues();
		// Zero stands for no default guide; setDefaultGuide writes a real guide id into this same
		// column.
		values.put("default_guide", 0);

		boolean result = db.update("Hero", values, "ID=" + heroId, null) == 1 ? true
				: false;

		db.close();
		return result;
	}

}
