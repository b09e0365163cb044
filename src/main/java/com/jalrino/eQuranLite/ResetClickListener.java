/*
 * Click handler that calls onPageReset on the indicator's navListener, and does nothing while that
 * listener is null.
 */
package com.jalrino.eQuranLite;

import android.view.View;

final class ResetClickListener implements View.OnClickListener {

	final ViewPagerIndicator indicator;

	ResetClickListener(final ViewPagerIndicator indicator) {
		this.indicator = indicator;
	}

	@Override
	public final void onClick(final View v) {
		if (this.indicator.navListener != null) {
			this.indicator.navListener.onPageReset();
		}
	}
}
