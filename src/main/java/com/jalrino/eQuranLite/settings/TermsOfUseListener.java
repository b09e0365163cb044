/*
 * Dialog button listener that starts DisclaimerActivity from the context stored at construction,
 * whichever button was pressed, since onClick never reads its which argument.
 */
package com.jalrino.eQuranLite.settings;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.jalrino.eQuranLite.DisclaimerActivity;

final class TermsOfUseListener implements DialogInterface.OnClickListener {
	private final Context context;

	TermsOfUseListener(Context context) {
		this.context = context;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		context.startActivity(new Intent(context, DisclaimerActivity.class));
	}
}
