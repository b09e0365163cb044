package com.jalrino.eQuranLite;

/**
 * Shows the terms of use, as HelpActivity shows the help.
 */
public final class DisclaimerActivity extends HelpActivity {
	public DisclaimerActivity() {
		textId = R.string.terms_of_use;
	}
}
