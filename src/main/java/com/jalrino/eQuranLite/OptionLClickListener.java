package com.jalrino.eQuranLite;

import android.view.View;

final class OptionLClickListener implements View.OnClickListener {
    final TranslationActivity activity;

    OptionLClickListener(TranslationActivity activity) {
        this.activity = activity;

    }
    @Override
    public final void onClick(View v) {
        // Passes optionL to the lite check before saving, the same order every option listener
        // uses.
        TranslationActivity.checkLiteOption(activity, activity.optionL);
        TranslationActivity.saveOptions(activity);
    }
}
