/*
 * Shows the sura info dialog for the page's sura, turning the zero-based suraIndex into a sura
 * number; index 0 gives sura 1.
 */
package com.jalrino.eQuranLite;

import android.view.View;

import com.jalrino.eQuranLite.settings.AppSettings;

final class SuraHeadClickListener implements android.view.View.OnClickListener {
	SuraHeadClickListener(SuraPageFragment f) {
		this.fragment = f;
	}

	@Override
	final public void onClick(View v) {
		AppSettings.showSuraInfoDialog(fragment.getActivity(),
				(1 + fragment.suraIndex), SuraActivity_Fragment.themeIndex);
	}

	final SuraPageFragment fragment;
};
