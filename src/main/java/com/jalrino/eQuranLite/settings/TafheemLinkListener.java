/*
 * Only passes the given context up to EQuranLinkListener's constructor; adds nothing else.
 */
package com.jalrino.eQuranLite.settings;

import android.content.Context;

final class TafheemLinkListener extends EQuranLinkListener {
	TafheemLinkListener(Context context) {
		super(context);
	}
}
