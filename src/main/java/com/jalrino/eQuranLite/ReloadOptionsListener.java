/*
 * On each click of its view, saves the current option states of the TranslationActivity it holds
 * by calling the static saveOptions.
 */
package com.jalrino.eQuranLite;

import android.view.View;

final class ReloadOptionsListener implements View.OnClickListener {
    final TranslationActivity activity;

    ReloadOptionsListener(TranslationActivity activity) {
        this.activity = activity;

    }
    @Override
    public final void onClick(View v) {
        // Only saves. No option's checked state changes here.
        TranslationActivity.saveOptions(activity);
    }

}
