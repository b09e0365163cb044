/*
 * Copies the checkbox state into the shared showTranslatorName flag, saves it under pKey_TransName
 * and refreshes the pages so ayah rows rebuild their translation HTML with or without translator
 * names.
 */
package com.jalrino.eQuranLite;

import android.widget.CompoundButton;

import com.jalrino.eQuranLite.settings.AppSettings;

final class TransNameCheckListener implements CompoundButton.OnCheckedChangeListener {
	TransNameCheckListener(SuraActivity_Fragment f) {
		this.activity = f;
	}

	@Override
	final public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (isChecked) {
			SuraActivity_Fragment.showTranslatorName = true;
		} else {
			SuraActivity_Fragment.showTranslatorName = false;
		}
		AppSettings.setPreferenceBoolean(activity, "pKey_TransName",
				SuraActivity_Fragment.showTranslatorName);
		SuraActivity_Fragment.pagerAdapter.refreshPages();
	}

	final SuraActivity_Fragment activity;
};
