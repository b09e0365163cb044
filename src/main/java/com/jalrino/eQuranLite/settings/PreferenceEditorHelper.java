package com.jalrino.eQuranLite.settings;

import android.content.SharedPreferences;

/**
 * Saves an edit of the preferences; every setter of AppSettings goes through it.
 */
final class PreferenceEditorHelper {
	static void apply(SharedPreferences.Editor editor) {
		editor.apply();
	}
}
