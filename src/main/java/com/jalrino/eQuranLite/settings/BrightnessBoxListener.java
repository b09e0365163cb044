/*
 * Switches between automatic and manual brightness: checking disables the bar and hands brightness
 * back to the system, and unchecking re-applies the bar's value through
 * BrightnessChangeListener.setBrightness.
 */
package com.jalrino.eQuranLite.settings;

import android.content.ContentResolver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.SeekBar;

/**
 * While checked, the bar is disabled and the window follows the system brightness; unchecked,
 * the bar sets it again.
 */
final class BrightnessBoxListener implements CompoundButton.OnCheckedChangeListener {
	private final SeekBar bar;
	private final ContentResolver resolver;
	private final Window window;

	BrightnessBoxListener(CheckBox box, SeekBar bar, ContentResolver resolver, Window window) {
		this.bar = bar;
		this.resolver = resolver;
		this.window = window;
	}

	@Override
	public void onCheckedChanged(CompoundButton box, boolean isChecked) {
		bar.setEnabled(!isChecked);
		if (isChecked) {
			WindowManager.LayoutParams params = window.getAttributes();
			// BRIGHTNESS_OVERRIDE_NONE drops this window's override, so the system brightness
			// applies.
			params.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
			window.setAttributes(params);
		} else {
			// Applies the bar's current value at once, to both the window and the system setting.
			BrightnessChangeListener.setBrightness(resolver, window, bar.getProgress());
		}
	}
}
