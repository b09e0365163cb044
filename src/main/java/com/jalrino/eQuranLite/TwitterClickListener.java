/*
 * Click handler that opens the address in the TwitterURL string resource with an ACTION_VIEW
 * Intent started from the owning handler's activity.
 */
package com.jalrino.eQuranLite;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class TwitterClickListener implements View.OnClickListener {
    final OptionsMenuHandler owner;

    TwitterClickListener(final OptionsMenuHandler owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(final View v) {
        this.owner.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(owner.activity.getString(R.string.TwitterURL))));
    }
}
