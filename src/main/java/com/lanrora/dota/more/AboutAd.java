/*
 * Shows the about layout as its own screen and wires the close button to an AboutCloseListener,
 * which finishes this activity when tapped.
 */
package com.lanrora.dota.more;

import android.os.Bundle;
import android.widget.Button;

import com.lanrora.dota.BaseActivity;
import com.lanrora.dota.R;

public class AboutAd extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about);
		Button b1 = (Button) findViewById(R.id.btn_about_close);
		b1.setOnClickListener(new AboutCloseListener(this));
	}
}
