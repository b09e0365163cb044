package com.jalrino.eQuranLite;

import android.view.View;

/**
 * Passes each click to OptionsMenuHandler.sendFeedbackEmail with the owner; the clicked view is unused.
 */
final class EmailClickListener implements View.OnClickListener {

    final OptionsMenuHandler owner;

    EmailClickListener(final OptionsMenuHandler owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(final View v) {
        OptionsMenuHandler.sendFeedbackEmail(this.owner);
    }
}
