/*
 * Relays a click from another view to optionO through performClick, which runs optionO's own click
 * handling as if tapped.
 */
package com.jalrino.eQuranLite;

import android.view.View;

final class OptionOTriggerListener implements View.OnClickListener {
    final TranslationActivity activity;


    OptionOTriggerListener(TranslationActivity activity) {
        this.activity = activity;

    }
    @Override
    public final void onClick(View v) {
        activity.optionO.performClick();
    }

}
