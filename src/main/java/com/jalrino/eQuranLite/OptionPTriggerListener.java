/*
 * Relays a click from another view to optionP through performClick, which runs optionP's own click
 * handling as if tapped.
 */
package com.jalrino.eQuranLite;

import android.view.View;

final class OptionPTriggerListener implements View.OnClickListener {
    final TranslationActivity activity;


    OptionPTriggerListener(TranslationActivity activity) {
        this.activity = activity;

    }
    @Override
    public final void onClick(View v) {
        activity.optionP.performClick();
    }

}
