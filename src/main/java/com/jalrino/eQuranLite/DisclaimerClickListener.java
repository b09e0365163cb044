/*
 * Dialog button handler that starts DisclaimerActivity from the owning handler's activity,
 * building the Intent with that activity's application context.
 */
package com.jalrino.eQuranLite;

import android.content.DialogInterface;
import android.content.Intent;

final class DisclaimerClickListener implements DialogInterface.OnClickListener {
    final OptionsMenuHandler owner;

    DisclaimerClickListener(final OptionsMenuHandler owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        final Intent i = new Intent(this.owner.activity.getApplicationContext(), DisclaimerActivity.class);
        this.owner.activity.startActivity(i);
    }
}
