/*
 * Relays a click from another view to optionF through performClick, which runs optionF's own click
 * handling as if tapped.
 */
package com.jalrino.eQuranLite;

import android.view.View;

final class OptionFTriggerListener implements View.OnClickListener {
    final TranslationActivity activity;

    OptionFTriggerListener(TranslationActivity activity) {
        this.activity = activity;

    }
    @Override
    public final void onClick(View v) {
        activity.optionF.performClick();
    }

}
