/*
 * Relays a click from another view to optionK through performClick, which runs optionK's own click
 * handling as if tapped.
 */
package com.jalrino.eQuranLite;

import android.view.View;

final class OptionKTriggerListener implements View.OnClickListener {
    final TranslationActivity activity;

    OptionKTriggerListener(TranslationActivity activity) {
        this.activity = activity;

    }
    @Override
    public final void onClick(View v) {
        activity.optionK.performClick();
    }

}
