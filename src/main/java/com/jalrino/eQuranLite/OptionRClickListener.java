package com.jalrino.eQuranLite;

import android.view.View;

final class OptionRClickListener implements View.OnClickListener {
    final TranslationActivity activity;


    OptionRClickListener(TranslationActivity activity) {
        this.activity = activity;

    }
    @Override
    public final void onClick(View v) {
        // Passes optionR to access$100 before calling access$000, the same order every option
        // listener uses.
        TranslationActivity.access$100(activity, activity.optionR);
        TranslationActivity.access$000(activity);
    }
}
