package com.jalrino.eQuranLite;

import android.view.View;

final class OptionIClickListener implements View.OnClickListener {
    final TranslationActivity activity;


    OptionIClickListener(TranslationActivity activity) {
        this.activity = activity;

    }
    @Override
    public final void onClick(View v) {
        // Passes optionI to the lite check before saving, the same order every option listener
        // uses.
        TranslationActivity.checkLiteOption(activity, activity.optionI);
        TranslationActivity.saveOptions(activity);
    }
}
