package com.jalrino.eQuranLite.settings;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.jalrino.eQuranLite.AppPreferenceActivity;

/**
 * Opens the full version's store page, the one the ayah share text names. Nothing is bought or
 * unlocked here. The other buying buttons of AppSettings' dialogs are its subclasses.
 */
class BuyAppListener implements DialogInterface.OnClickListener {
	private final Context context;

	BuyAppListener(Context context) {
		this.context = context;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		String url = AppPreferenceActivity.useBlackBerryLink.booleanValue()
				? "http://appworld.blackberry.com/webstore/content/23700875"
				: "https://market.android.com/details?id=com.jalrino.quran";
		context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
