/*
 * Relays a click from another view to optionR through performClick, which runs optionR's own click
 * handling as if tapped.
 */
package com.jalrino.eQuranLite;

import android.view.View;

final class OptionRTriggerListener implements View.OnClickListener {
    final TranslationActivity activity;

    OptionRTriggerListener(TranslationActivity activity) {
        this.activity = activity;

    }
    @Override
    public final void onClick(View v) {
        activity.optionR.performClick();
    }

}
