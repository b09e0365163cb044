package com.jalrino.eQuranLite.settings;

import android.content.Context;
import android.content.DialogInterface;

/**
 * The sura statistics are a full-version feature: the lite build offers the full version.
 */
final class StatisticsListener implements DialogInterface.OnClickListener {
	private final Context context;

	StatisticsListener(Context context, int sura) {
		this.context = context;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		AppSettings.showFullVersionDialog(context);
	}
}
