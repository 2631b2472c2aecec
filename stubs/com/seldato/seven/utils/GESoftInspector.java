// Stand-in for the GE ad SDK class com.seldato.seven.utils.GESoftInspector (it watches installed
// apps); nothing creates it.
package com.seldato.seven.utils;

import android.content.Context;

class GESoftInspector {
	Context context;

	float getScale() {
		return 1f;
	}
}
