// Stand-in for the Qumi ad SDK activity com.valvalix.mean.QuMiActivity (the page a link ad opens,
// extra "includeUrl"): it shows nothing; no banner runs with the stand-ins, so nothing opens it.
package com.valvalix.mean;

import android.app.Activity;

public class QuMiActivity extends Activity {
}
