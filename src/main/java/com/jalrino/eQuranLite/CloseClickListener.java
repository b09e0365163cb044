/*
 * Closes the TranslationActivity it was built with by calling finish whenever its view is clicked.
 */
package com.jalrino.eQuranLite;

import android.view.View;

final class CloseClickListener implements View.OnClickListener {
    final TranslationActivity activity;
    CloseClickListener(TranslationActivity activity) {
        this.activity = activity;

    }
    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
