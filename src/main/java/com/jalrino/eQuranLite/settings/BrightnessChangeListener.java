/*
 * Sets screen brightness from the bar by writing the system setting and this window's override
 * together. The same static setter serves the checkbox and the Cancel button.
 */
package com.jalrino.eQuranLite.settings;

import android.content.ContentResolver;
import android.provider.Settings;
import android.view.Window;
import android.view.WindowManager;
import android.widget.SeekBar;

/**
 * Sets the window's brightness and the system setting from the bar, 0 to 255.
 */
final class BrightnessChangeListener implements SeekBar.OnSeekBarChangeListener {
	private final ContentResolver resolver;
	private final Window window;

	BrightnessChangeListener(ContentResolver resolver, Window window) {
		this.resolver = resolver;
		this.window = window;
	}

	static void setBrightness(ContentResolver resolver, Window window, int brightness) {
		Settings.System.putInt(resolver, Settings.System.SCREEN_BRIGHTNESS, brightness);
		WindowManager.LayoutParams params = window.getAttributes();
		// Float division maps 0 to 255 onto 0.0 to 1.0, so 128 gives about 0.502; integer division
		// would give 0 for every value below 255.
		params.screenBrightness = brightness / 255f;
		window.setAttributes(params);
	}

	@Override
	public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
		setBrightness(resolver, window, progress);
	}

	@Override
	public void onStartTrackingTouch(SeekBar bar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar bar) {
	}
}
