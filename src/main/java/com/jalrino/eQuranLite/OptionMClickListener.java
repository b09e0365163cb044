package com.jalrino.eQuranLite;

import android.view.View;

final class OptionMClickListener implements View.OnClickListener {
    final TranslationActivity activity;

    OptionMClickListener(TranslationActivity activity) {
        this.activity = activity;

    }
    @Override
    public final void onClick(View v) {
        // Passes optionM to the lite check before saving, the same order every option listener
        // uses.
        TranslationActivity.checkLiteOption(activity, activity.optionM);
        TranslationActivity.saveOptions(activity);
    }
}
