package com.jalrino.eQuranLite;

import android.view.View;

final class OptionFClickListener implements View.OnClickListener {
    final TranslationActivity activity;

    OptionFClickListener(TranslationActivity activity) {
        this.activity = activity;

    }
    @Override
    public final void onClick(View v) {
        // Passes optionF to access$100 before calling access$000, the same order every option
        // listener uses.
        TranslationActivity.access$100(activity, activity.optionF);
        TranslationActivity.access$000(activity);
    }
}
