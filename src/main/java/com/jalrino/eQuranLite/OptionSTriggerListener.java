/*
 * Relays a click from another view to optionS through performClick, which runs optionS's own click
 * handling as if tapped.
 */
package com.jalrino.eQuranLite;

import android.view.View;

final class OptionSTriggerListener implements View.OnClickListener {
    final TranslationActivity activity;

    OptionSTriggerListener(TranslationActivity activity) {
        this.activity = activity;

    }
    @Override
    public final void onClick(View v) {
        activity.optionS.performClick();
    }

}
