/*
 * Relays a click from another view to optionM through performClick, which runs optionM's own click
 * handling as if tapped.
 */
package com.jalrino.eQuranLite;

import android.view.View;

final class OptionMTriggerListener implements View.OnClickListener {
    final TranslationActivity activity;

    OptionMTriggerListener(TranslationActivity activity) {
        this.activity = activity;

    }
    @Override
    public final void onClick(View v) {
        activity.optionM.performClick();
    }

}
