/*
 * Relays a click from another view to optionN through performClick, which runs optionN's own click
 * handling as if tapped.
 */
package com.jalrino.eQuranLite;

import android.view.View;

final class OptionNTriggerListener implements View.OnClickListener {
    final TranslationActivity activity;


    OptionNTriggerListener(TranslationActivity activity) {
        this.activity = activity;

    }
    @Override
    public final void onClick(View v) {
        activity.optionN.performClick();
    }

}
