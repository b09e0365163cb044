/*
 * Handles a theme pick in a dialog: a choice other than the stored theme is saved and all pages
 * are rebuilt, while the same choice only closes the dialog.
 */
package com.jalrino.eQuranLite;

import android.content.DialogInterface;

import com.jalrino.eQuranLite.settings.AppSettings;

final class ThemeChoiceClickListener implements DialogInterface.OnClickListener {
	ThemeChoiceClickListener(SuraActivity_Fragment f) {
		this.activity = f;
	}

	@Override
	final public void onClick(DialogInterface dialog, int which) {
		if (which != AppSettings.getTheme(activity)) {
			dialog.cancel();
			AppSettings.setTheme(activity, which);
			SuraActivity_Fragment.pagerAdapter.refreshPages();
		} else {
			dialog.cancel();
		}
	}

	final SuraActivity_Fragment activity;
};
