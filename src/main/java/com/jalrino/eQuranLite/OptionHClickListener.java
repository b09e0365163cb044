package com.jalrino.eQuranLite;

import android.view.View;

final class OptionHClickListener implements View.OnClickListener {
    final TranslationActivity activity;


    OptionHClickListener(TranslationActivity activity) {
        this.activity = activity;

    }
    @Override
    public final void onClick(View v) {
        // Passes optionH to the lite check before saving, the same order every option listener
        // uses.
        TranslationActivity.checkLiteOption(activity, activity.optionH);
        TranslationActivity.saveOptions(activity);
    }
}
