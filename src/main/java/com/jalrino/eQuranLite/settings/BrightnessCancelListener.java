/*
 * Restores AppSettings.savedBrightness through the same setter the bar uses, so the system setting
 * is rewritten too, then dismisses the dialog.
 */
package com.jalrino.eQuranLite.settings;

import android.content.ContentResolver;
import android.content.DialogInterface;
import android.view.Window;

/**
 * Puts back the brightness the dialog opened with, then closes.
 */
final class BrightnessCancelListener implements DialogInterface.OnClickListener {
	private final ContentResolver resolver;
	private final Window window;

	BrightnessCancelListener(ContentResolver resolver, Window window) {
		this.resolver = resolver;
		this.window = window;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// This runs before dismiss, so the value is restored whether or not the dialog closes.
		BrightnessChangeListener.setBrightness(resolver, window, AppSettings.savedBrightness);
		dialog.dismiss();
	}
}
