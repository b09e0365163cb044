/*
 * Relays a click from another view to optionE through performClick, which runs optionE's own click
 * handling as if tapped.
 */
package com.jalrino.eQuranLite;

import android.view.View;

final class OptionETriggerListener implements View.OnClickListener {
    final TranslationActivity activity;

    OptionETriggerListener(TranslationActivity activity) {
        this.activity = activity;

    }
    @Override
    public final void onClick(View v) {
        activity.optionE.performClick();
    }

}
