/*
 * Placeholder page shown for features that are not ready. It can show a caller-supplied message
 * and has a button that opens the forum link.
 */
package com.lanrora.dota;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

public class DevelopIng extends BaseActivity
{

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.developing_page);
		
		// The optional "text" extra replaces the layout's default message. Without it, the layout
		// text stays.
		if (getIntent() != null
				&& getIntent().getStringExtra("text") != null)
		{
			TextView view = (TextView) findViewById(R.id.developing_text);
			view.setText(getIntent().getStringExtra("text"));
		}
		
		Button linkButton = (Button)findViewById(R.id.developing_tiebalink);
		linkButton.setOnClickListener(new TiebaLinkListener(this));
		
	}

}
