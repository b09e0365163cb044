/*
 * Inherits BuyAppListener's final onClick, which opens the full version's store page.
 */
package com.jalrino.eQuranLite.settings;

import android.content.Context;

final class FullVersionBuyListener extends BuyAppListener {
	FullVersionBuyListener(Context context) {
		super(context);
	}
}
