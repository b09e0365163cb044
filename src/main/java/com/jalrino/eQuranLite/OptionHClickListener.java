package com.jalrino.eQuranLite;

import android.view.View;

final class OptionHClickListener implements View.OnClickListener {
    final TranslationActivity activity;


    OptionHClickListener(TranslationActivity activity) {
        this.activity = activity;

    }
    @Override
    public final void onClick(View v) {
        // Passes optionH to access$100 before calling access$000, the same order every option
        // listener uses.
        TranslationActivity.access$100(activity, activity.optionH);
        TranslationActivity.access$000(activity);
    }
}
