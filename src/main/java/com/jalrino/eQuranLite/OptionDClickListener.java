package com.jalrino.eQuranLite;

import android.view.View;

final class OptionDClickListener implements View.OnClickListener {
    final TranslationActivity activity;


    OptionDClickListener(TranslationActivity activity) {
        this.activity = activity;

    }
    @Override
    public final void onClick(View v) {
        // Passes optionD to access$100 before calling access$000, the same order every option
        // listener uses.
        TranslationActivity.access$100(activity, activity.optionD);
        TranslationActivity.access$000(activity);
    }
}
