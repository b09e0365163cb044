package com.jalrino.eQuranLite;

import android.view.View;

final class OptionDClickListener implements View.OnClickListener {
    final TranslationActivity activity;


    OptionDClickListener(TranslationActivity activity) {
        this.activity = activity;

    }
    @Override
    public final void onClick(View v) {
        // Passes optionD to the lite check before saving, the same order every option listener
        // uses.
        TranslationActivity.checkLiteOption(activity, activity.optionD);
        TranslationActivity.saveOptions(activity);
    }
}
