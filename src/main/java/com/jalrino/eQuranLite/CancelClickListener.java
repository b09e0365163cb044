/*
 * Dialog button handler that cancels the dialog it belongs to when pressed, keeping a reference to
 * its OptionsMenuHandler.
 */
package com.jalrino.eQuranLite;

import android.content.DialogInterface;

final class CancelClickListener implements DialogInterface.OnClickListener {
    final OptionsMenuHandler owner;

    CancelClickListener(final OptionsMenuHandler owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        dialog.cancel();
    }
}
