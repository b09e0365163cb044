/*
 * Relays a click from another view to optionH through performClick, which runs optionH's own click
 * handling as if tapped.
 */
package com.jalrino.eQuranLite;

import android.view.View;

final class OptionHTriggerListener implements View.OnClickListener {
    final TranslationActivity activity;

    OptionHTriggerListener(TranslationActivity activity) {
        this.activity = activity;

    }
    @Override
    public final void onClick(View v) {
        activity.optionH.performClick();
    }

}
