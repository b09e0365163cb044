package com.jalrino.eQuranLite;

import android.view.View;

final class OptionOClickListener implements View.OnClickListener {
    final TranslationActivity activity;

    OptionOClickListener(TranslationActivity activity) {
        this.activity = activity;

    }
    @Override
    public final void onClick(View v) {
        // Passes optionO to the lite check before saving, the same order every option listener
        // uses.
        TranslationActivity.checkLiteOption(activity, activity.optionO);
        TranslationActivity.saveOptions(activity);
    }
}
