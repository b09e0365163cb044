package com.jalrino.eQuranLite;

import android.content.DialogInterface;

import com.jalrino.eQuranLite.settings.AppSettings;

final class SuraChoiceClickListener implements DialogInterface.OnClickListener {
	SuraChoiceClickListener(SuraActivity_Fragment f) {
		this.fragment = f;
	}

	@Override
	final public void onClick(DialogInterface dialog, int which) {
		// which is the chosen theme index. Choosing the current theme again only closes the
		// dialog, with no save and no refresh.
		if (which != AppSettings.getTheme(fragment)) {
			dialog.cancel();
			AppSettings.setTheme(fragment, which);
			SuraActivity_Fragment.pagerAdapter.refreshPages();
		} else {
			dialog.cancel();
		}
	}

	final SuraActivity_Fragment fragment;
};
