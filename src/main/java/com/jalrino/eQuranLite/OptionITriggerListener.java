/*
 * Relays a click from another view to optionI through performClick, which runs optionI's own click
 * handling as if tapped.
 */
package com.jalrino.eQuranLite;

import android.view.View;

final class OptionITriggerListener implements View.OnClickListener {
    final TranslationActivity activity;

    OptionITriggerListener(TranslationActivity activity) {
        this.activity = activity;

    }
    @Override
    public final void onClick(View v) {
        activity.optionI.performClick();
    }

}
