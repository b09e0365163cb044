package com.jalrino.eQuranLite;

import android.view.View;

final class OptionJClickListener implements View.OnClickListener {
    final TranslationActivity activity;

    OptionJClickListener(TranslationActivity activity) {
        this.activity = activity;

    }
    @Override
    public final void onClick(View v) {
        // Passes optionJ to the lite check before saving, the same order every option listener
        // uses.
        TranslationActivity.checkLiteOption(activity, activity.optionJ);
        TranslationActivity.saveOptions(activity);
    }
}
