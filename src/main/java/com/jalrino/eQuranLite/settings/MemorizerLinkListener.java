/*
 * Inherits EQuranLinkListener's store search for the tapped row's text.
 */
package com.jalrino.eQuranLite.settings;

import android.content.Context;

final class MemorizerLinkListener extends EQuranLinkListener {
	MemorizerLinkListener(Context context) {
		super(context);
	}
}
