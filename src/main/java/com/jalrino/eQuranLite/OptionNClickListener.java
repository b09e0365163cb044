package com.jalrino.eQuranLite;

import android.view.View;

final class OptionNClickListener implements View.OnClickListener {
    final TranslationActivity activity;


    OptionNClickListener(TranslationActivity activity) {
        this.activity = activity;

    }
    @Override
    public final void onClick(View v) {
        // Passes optionN to the lite check before saving, the same order every option listener
        // uses.
        TranslationActivity.checkLiteOption(activity, activity.optionN);
        TranslationActivity.saveOptions(activity);
    }
}
