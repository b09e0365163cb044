/*
 * Click handler that passes the owning handler's activity to AppSettings.openFacebookPage; the
 * clicked view is not used.
 */
package com.jalrino.eQuranLite;

import android.view.View;

import com.jalrino.eQuranLite.settings.AppSettings;

final class FacebookClickListener implements View.OnClickListener {

    final OptionsMenuHandler owner;

    FacebookClickListener(OptionsMenuHandler owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(final View v) {
        AppSettings.openFacebookPage(this.owner.activity);
    }
}
