package com.jalrino.eQuranLite;

import android.view.View;

final class OptionKClickListener implements View.OnClickListener {
    final TranslationActivity activity;


    OptionKClickListener(TranslationActivity activity) {
        this.activity = activity;

    }
    @Override
    public final void onClick(View v) {
        // Passes optionK to the lite check before saving, the same order every option listener
        // uses.
        TranslationActivity.checkLiteOption(activity, activity.optionK);
        TranslationActivity.saveOptions(activity);
    }
}
