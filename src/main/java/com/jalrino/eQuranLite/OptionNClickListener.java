package com.jalrino.eQuranLite;

import android.view.View;

final class OptionNClickListener implements View.OnClickListener {
    final TranslationActivity activity;


    OptionNClickListener(TranslationActivity activity) {
        this.activity = activity;

    }
    @Override
    public final void onClick(View v) {
        // Passes optionN to access$100 before calling access$000, the same order every option
        // listener uses.
        TranslationActivity.access$100(activity, activity.optionN);
        TranslationActivity.access$000(activity);
    }
}
