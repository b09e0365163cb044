/*
 * Relays a click from another view to optionL through performClick, which runs optionL's own click
 * handling as if tapped.
 */
package com.jalrino.eQuranLite;

import android.view.View;

final class OptionLTriggerListener implements View.OnClickListener {
    final TranslationActivity activity;

    OptionLTriggerListener(TranslationActivity activity) {
        this.activity = activity;

    }
    @Override
    public final void onClick(View v) {
        activity.optionL.performClick();
    }

}
