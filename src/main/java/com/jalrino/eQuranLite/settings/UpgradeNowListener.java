/*
 * Only hands the given context to BuyAppListener's constructor; it adds no behaviour.
 */
package com.jalrino.eQuranLite.settings;

import android.content.Context;

final class UpgradeNowListener extends BuyAppListener {
	UpgradeNowListener(Context context) {
		super(context);
	}
}
