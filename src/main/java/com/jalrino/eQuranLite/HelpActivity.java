/*
 * Shows a string resource as padded text in a scroll view built in code; onCreate reads textId, so
 * a subclass sets it first.
 */
package com.jalrino.eQuranLite;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * Shows the help text.
 */
public class HelpActivity extends Activity {
	/**
	 * Read only in onCreate, so DisclaimerActivity overrides it in its constructor.
	 */
	int textId = R.string.help_text;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView text = new TextView(this);
		text.setText(textId);
		text.setPadding(16, 16, 16, 16);
		ScrollView scroll = new ScrollView(this);
		scroll.addView(text);
		setContentView(scroll);
	}
}
