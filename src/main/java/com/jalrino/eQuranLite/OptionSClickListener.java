package com.jalrino.eQuranLite;

import android.view.View;

final class OptionSClickListener implements View.OnClickListener {
    final TranslationActivity activity;

    OptionSClickListener(TranslationActivity activity) {
        this.activity = activity;

    }
    @Override
    public final void onClick(View v) {
        // Passes optionS to the lite check before saving, the same order every option listener
        // uses.
        TranslationActivity.checkLiteOption(activity, activity.optionS);
        TranslationActivity.saveOptions(activity);
    }
}
