/*
 * Inherits EQuranLinkListener's store search for the tapped row's text.
 */
package com.jalrino.eQuranLite.settings;

import android.content.Context;

final class Islam101LinkListener extends EQuranLinkListener {
	Islam101LinkListener(Context context) {
		super(context);
	}
}
