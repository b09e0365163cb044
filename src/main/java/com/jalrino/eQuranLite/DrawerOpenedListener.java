/*
 * Sets the slide button's background to the slide_down drawable whenever the sliding drawer opens,
 * the opposite of the closed listener.
 */
package com.jalrino.eQuranLite;

import android.widget.Button;
import android.widget.SlidingDrawer;

final class DrawerOpenedListener implements SlidingDrawer.OnDrawerOpenListener {
	DrawerOpenedListener(SuraActivity_Fragment f, Button btnSlide) {
		this.activity = f;
		this.btnSlide = btnSlide;
	}

	@Override
	final public void onDrawerOpened() {
		btnSlide.setBackgroundResource(R.drawable.slide_down);
	}

	final SuraActivity_Fragment activity;
	private final Button btnSlide;
};
