/*
 * Sets the slide button's background to the slide_up drawable whenever the sliding drawer closes;
 * the paired opened listener sets slide_down.
 */
package com.jalrino.eQuranLite;

import android.widget.Button;
import android.widget.SlidingDrawer;

final class DrawerClosedListener implements SlidingDrawer.OnDrawerCloseListener {
	DrawerClosedListener(SuraActivity_Fragment f, Button btnSlide) {
		this.activity = f;
		this.btnSlide = btnSlide;
	}

	@Override
	final public void onDrawerClosed() {
		btnSlide.setBackgroundResource(R.drawable.slide_up);
	}

	final SuraActivity_Fragment activity;
	private final Button btnSlide;
};
