package com.jalrino.eQuranLite.settings;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * A row of the other-apps dialog: opens a store search for the app the row names, since the
 * apps' own pages are not known. The other rows' listeners are its subclasses.
 */
class EQuranLinkListener implements View.OnClickListener {
	private final Context context;

	EQuranLinkListener(Context context) {
		this.context = context;
	}

	@Override
	public final void onClick(View row) {
		CharSequence name = ((TextView) ((ViewGroup) row).getChildAt(0)).getText();
		context.startActivity(new Intent(Intent.ACTION_VIEW,
				Uri.parse("market://search?q=" + Uri.encode(name.toString()))));
	}
}
