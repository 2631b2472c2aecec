// Stand-in for the Qumi ad SDK interface com.valvalix.mean.TapjoyDisplayAdNotifier: a banner ad's
// load result.
package com.valvalix.mean;

import android.view.View;

public interface TapjoyDisplayAdNotifier {
	public void getDisplayAdResponse(View view);

	public void getDisplayAdResponseFailed(String error);
}
