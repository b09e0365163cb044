package com.jalrino.eQuranLite;

import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.view.Gravity;

/**
 * The settings screen, and the build's flags: this is the lite build, whose purchase checks
 * stay in force.
 */
public final class AppPreferenceActivity extends PreferenceActivity {
	public static boolean isLiteVersion = true;
	public static boolean limitBookmarks = true;
	public static boolean isBlackBerry = false;
	public static Boolean useBlackBerryLink = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.preferences);
	}

	/**
	 * The line height in percent that suits an Arabic font. The three fonts here are copies of one
	 * font, so each gets the reader's default of 100.
	 */
	public static int getDefaultLineHeight(int font) {
		return 100;
	}

	/**
	 * Alignment 1 is right, 2 center and 3 left, in the order of the alignment spinner.
	 */
	public static int getGravity(int alignment) {
		switch (alignment) {
			case 2:
				return Gravity.CENTER_HORIZONTAL;
			case 3:
				return Gravity.LEFT;
			default:
				return Gravity.RIGHT;
		}
	}
}
