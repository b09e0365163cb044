/*
 * Relays a click from another view to optionD through performClick, which runs optionD's own click
 * handling as if tapped.
 */
package com.jalrino.eQuranLite;

import android.view.View;

final class OptionDTriggerListener implements View.OnClickListener {
    final TranslationActivity activity;


    OptionDTriggerListener(TranslationActivity activity) {
        this.activity = activity;

    }
    @Override
    public final void onClick(View v) {
        activity.optionD.performClick();
    }

}
