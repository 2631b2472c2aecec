/*
 * Builds the drawer's entries in code, one TextView per ENTRIES label, each with a listener that
 * remembers its index. bindDrawer must run before any entry is tapped, because the listener reads
 * host and drawer from the menu.
 */
package com.lanrora.dota.view;

import android.content.Context;
import android.support.v4.widget.DrawerLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanrora.dota.MainTabHost;

/**
 * Menu inside MainTabHost's drawer. Entry i selects the host's tab i and closes the drawer.
 */
public class MySlidingMenu extends LinearLayout {

	/**
	 * Order matters: the position of a label is the tab index it selects.
	 */
	private static final String[] ENTRIES = { "首页", "视频", "天梯鉴定" };

	private MainTabHost host;

	private DrawerLayout drawer;

	public MySlidingMenu(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		for (int i = 0; i < ENTRIES.length; i++) {
			TextView entry = new TextView(context);
			entry.setText(ENTRIES[i]);
			entry.setTextSize(18);
			entry.setTextColor(0xFFFFFFFF);
			// setPadding takes pixels, so the padding does not scale with screen density.
			entry.setPadding(24, 24, 24, 24);
			entry.setOnClickListener(new EntryClickListener(this, i));
			addView(entry);
		}
	}

	public void bindDrawer(MainTabHost host, DrawerLayout drawer) {
		this.host = host;
		this.drawer = drawer;
	}

	static class EntryClickListener implements View.OnClickListener {
		final MySlidingMenu menu;

		private final int tabIndex;

		EntryClickListener(MySlidingMenu menu, int tabIndex) {
			this.menu = menu;
			this.tabIndex = tabIndex;
		}

		@Override
		public void onClick(View v) {
			menu.host.selectTab(tabIndex);
			// closeDrawer is given this menu view, so the menu must itself be the drawer's sliding
			// child.
			menu.drawer.closeDrawer(menu);
		}
	}
}
