package com.jalrino.eQuranLite;

import android.view.View;

final class OptionFClickListener implements View.OnClickListener {
    final TranslationActivity activity;

    OptionFClickListener(TranslationActivity activity) {
        this.activity = activity;

    }
    @Override
    public final void onClick(View v) {
        // Passes optionF to the lite check before saving, the same order every option listener
        // uses.
        TranslationActivity.checkLiteOption(activity, activity.optionF);
        TranslationActivity.saveOptions(activity);
    }
}
