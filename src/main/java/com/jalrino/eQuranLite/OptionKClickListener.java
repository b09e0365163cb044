package com.jalrino.eQuranLite;

import android.view.View;

final class OptionKClickListener implements View.OnClickListener {
    final TranslationActivity activity;


    OptionKClickListener(TranslationActivity activity) {
        this.activity = activity;

    }
    @Override
    public final void onClick(View v) {
        // Passes optionK to access$100 before calling access$000, the same order every option
        // listener uses.
        TranslationActivity.access$100(activity, activity.optionK);
        TranslationActivity.access$000(activity);
    }
}
