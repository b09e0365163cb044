/*
 * Relays a click from another view to optionC through performClick, which runs optionC's own click
 * handling as if tapped.
 */
package com.jalrino.eQuranLite;

import android.view.View;

final class OptionCTriggerListener implements View.OnClickListener {
    final TranslationActivity activity;

    OptionCTriggerListener(TranslationActivity activity) {
        this.activity = activity;

    }
    @Override
    public final void onClick(View v) {
        activity.optionC.performClick();
    }

}
