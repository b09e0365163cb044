package com.jalrino.eQuranLite.settings;

import android.content.Context;

/**
 * The bar has already set the brightness: OK keeps it and closes.
 */
final class BrightnessOkListener extends CloseListener {
	BrightnessOkListener(Context context) {
	}
}
