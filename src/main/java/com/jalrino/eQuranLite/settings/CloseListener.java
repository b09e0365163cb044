package com.jalrino.eQuranLite.settings;

import android.content.DialogInterface;

/**
 * Closes its dialog. The other closing buttons of AppSettings' dialogs are its subclasses.
 */
class CloseListener implements DialogInterface.OnClickListener {
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
