/*
 * Popup of three actions on one guide, each run through a new GuideDao after the popup closes. A
 * save that inserts writes the new row id back into the GuideItem, so the caller's object carries
 * that id from then on. Setting the default needs that id. Each result is reported by a toast.
 */
package com.lanrora.dota.view;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.lanrora.dota.R;
import com.lanrora.dota.hero.pushguide.GuideDao;
import com.lanrora.dota.model.GuideItem;

/**
 * Settings popup of the guide editor: save the guide, make it the hero's default guide, or clear
 * the hero's default guide.
 */
public class GuideMenu extends PopupWindow implements View.OnClickListener {

	private Context context;
	private GuideItem guide;

	public GuideMenu(Context context, GuideItem guide) {
		super(context);
		this.context = context;
		this.guide = guide;

		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View root = inflater.inflate(R.layout.pop_guide_control, null);
		root.findViewById(R.id.save).setOnClickListener(this);
		root.findViewById(R.id.set_default).setOnClickListener(this);
		root.findViewById(R.id.clear_default).setOnClickListener(this);

		setContentView(root);
		setWidth(LayoutParams.WRAP_CONTENT);
		setHeight(LayoutParams.WRAP_CONTENT);
		setFocusable(true);
		setOutsideTouchable(true);
		// A non-null background is what lets outside touches dismiss the popup on older platforms.
		setBackgroundDrawable(new BitmapDrawable());
	}

	@Override
	public void onClick(View v) {
		// The popup closes before the action runs, so it is already gone even when validation
		// fails.
		dismiss();
		GuideDao dao = new GuideDao(context);
		switch (v.getId()) {
		case R.id.save:
			// An invalid guide is neither stored nor reported as saved here.
			if (!guide.validate(context)) {
				return;
			}
			// A guide not yet stored has id 0; once inserted, later saves update its row.
			boolean saved;
			if (guide.id == 0) {
				long rowId = dao.insertGuide(guide);
				saved = rowId > 0;
				if (saved) {
					// Written back so the next save updates the row instead of inserting again,
					// and so set_default accepts the guide; the cast assumes the row id fits in an
					// int.
					guide.id = (int) rowId;
				}
			} else {
				saved = dao.updateGuide(guide) > 0;
			}
			Toast.makeText(context, saved ? "攻略已保存！" : "保存失败！",
					Toast.LENGTH_SHORT).show();
			break;
		case R.id.set_default:
			if (guide.id == 0) {
				Toast.makeText(context, "请先保存攻略！", Toast.LENGTH_SHORT).show();
			} else if (dao.setDefaultGuide(guide.id, guide.heroId)) {
				Toast.makeText(context, "已设为默认攻略！", Toast.LENGTH_SHORT).show();
			}
			break;
		case R.id.clear_default:
			// Uses heroId alone, so it works even for a guide that was never saved.
			if (dao.clearDefaultGuide(guide.heroId)) {
				Toast.makeText(context, "已清除默认攻略！", Toast.LENGTH_SHORT).show();
			}
			break;
		}
	}
}
