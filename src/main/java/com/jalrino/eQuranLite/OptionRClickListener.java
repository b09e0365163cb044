package com.jalrino.eQuranLite;

import android.view.View;

final class OptionRClickListener implements View.OnClickListener {
    final TranslationActivity activity;


    OptionRClickListener(TranslationActivity activity) {
        this.activity = activity;

    }
    @Override
    public final void onClick(View v) {
        // Passes optionR to the lite check before saving, the same order every option listener
        // uses.
        TranslationActivity.checkLiteOption(activity, activity.optionR);
        TranslationActivity.saveOptions(activity);
    }
}
