/*
 * On each click, opens the web address held in the R.string.myURL resource with an ACTION_VIEW
 * intent started from the owner's activity.
 */
package com.jalrino.eQuranLite;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class WebsiteClickListener implements View.OnClickListener {
    final OptionsMenuHandler owner;

    WebsiteClickListener(OptionsMenuHandler owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(final View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(owner.activity.getString(R.string.myURL)));
        owner.activity.startActivity(intent);
    }
}
