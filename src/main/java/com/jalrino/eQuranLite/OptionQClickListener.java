package com.jalrino.eQuranLite;

import android.view.View;

final class OptionQClickListener implements View.OnClickListener {
    final TranslationActivity activity;

    OptionQClickListener(TranslationActivity activity) {
        this.activity = activity;

    }
    @Override
    public final void onClick(View v) {
        // Passes optionQ to the lite check before saving, the same order every option listener
        // uses.
        TranslationActivity.checkLiteOption(activity, activity.optionQ);
        TranslationActivity.saveOptions(activity);
    }
}
