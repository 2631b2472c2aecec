// Stand-in for the GE ad SDK class com.seldato.seven.adlist.GEList (the ad list): there is none, and
// show() shows nothing.
package com.seldato.seven.adlist;

import android.content.Context;

public class GEList {
	public static GEList instance;

	public void show(Context context) {
	}
}
