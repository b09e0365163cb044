/*
 * Relays a click from another view to optionJ through performClick, which runs optionJ's own click
 * handling as if tapped.
 */
package com.jalrino.eQuranLite;

import android.view.View;

final class OptionJTriggerListener implements View.OnClickListener {
    final TranslationActivity activity;

    OptionJTriggerListener(TranslationActivity activity) {
        this.activity = activity;

    }
    @Override
    public final void onClick(View v) {
        activity.optionJ.performClick();
    }

}
