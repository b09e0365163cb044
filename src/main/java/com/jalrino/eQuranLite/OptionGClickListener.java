package com.jalrino.eQuranLite;

import android.view.View;

final class OptionGClickListener implements View.OnClickListener {
    final TranslationActivity activity;

    OptionGClickListener(TranslationActivity activity) {
        this.activity = activity;

    }
    @Override
    public final void onClick(View v) {
        // Passes optionG to access$100 before calling access$000, the same order every option
        // listener uses.
        TranslationActivity.access$100(activity, activity.optionG);
        TranslationActivity.access$000(activity);
    }
}
