/*
 * Relays a click from another view to optionG through performClick, which runs optionG's own click
 * handling as if tapped.
 */
package com.jalrino.eQuranLite;

import android.view.View;

final class OptionGTriggerListener implements View.OnClickListener {
    final TranslationActivity activity;


    OptionGTriggerListener(TranslationActivity activity) {
        this.activity = activity;

    }
    @Override
    public final void onClick(View v) {
        activity.optionG.performClick();
    }

}
