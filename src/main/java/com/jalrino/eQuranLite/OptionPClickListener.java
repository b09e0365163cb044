package com.jalrino.eQuranLite;

import android.view.View;

final class OptionPClickListener implements View.OnClickListener {
    final TranslationActivity activity;

    OptionPClickListener(TranslationActivity activity) {
        this.activity = activity;

    }
    @Override
    public final void onClick(View v) {
        // Passes optionP to the lite check before saving, the same order every option listener
        // uses.
        TranslationActivity.checkLiteOption(activity, activity.optionP);
        TranslationActivity.saveOptions(activity);
    }
}
