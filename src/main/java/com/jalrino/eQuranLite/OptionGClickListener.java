package com.jalrino.eQuranLite;

import android.view.View;

final class OptionGClickListener implements View.OnClickListener {
    final TranslationActivity activity;

    OptionGClickListener(TranslationActivity activity) {
        this.activity = activity;

    }
    @Override
    public final void onClick(View v) {
        // Passes optionG to the lite check before saving, the same order every option listener
        // uses.
        TranslationActivity.checkLiteOption(activity, activity.optionG);
        TranslationActivity.saveOptions(activity);
    }
}
