package com.jalrino.eQuranLite;

import android.view.View;

final class OptionOClickListener implements View.OnClickListener {
    final TranslationActivity activity;

    OptionOClickListener(TranslationActivity activity) {
        this.activity = activity;

    }
    @Override
    public final void onClick(View v) {
        // Passes optionO to access$100 before calling access$000, the same order every option
        // listener uses.
        TranslationActivity.access$100(activity, activity.optionO);
        TranslationActivity.access$000(activity);
    }
}
