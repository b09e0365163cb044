package com.jalrino.eQuranLite;

import android.view.View;

final class OptionPClickListener implements View.OnClickListener {
    final TranslationActivity activity;

    OptionPClickListener(TranslationActivity activity) {
        this.activity = activity;

    }
    @Override
    public final void onClick(View v) {
        // Passes optionP to access$100 before calling access$000, the same order every option
        // listener uses.
        TranslationActivity.access$100(activity, activity.optionP);
        TranslationActivity.access$000(activity);
    }
}
