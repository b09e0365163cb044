/*
 * Relays a click from another view to optionQ through performClick, which runs optionQ's own click
 * handling as if tapped.
 */
package com.jalrino.eQuranLite;

import android.view.View;

final class OptionQTriggerListener implements View.OnClickListener {
    final TranslationActivity activity;

    OptionQTriggerListener(TranslationActivity activity) {
        this.activity = activity;

    }
    @Override
    public final void onClick(View v) {
        activity.optionQ.performClick();
    }

}
