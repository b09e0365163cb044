package com.jalrino.eQuranLite;

import android.view.View;

final class OptionQClickListener implements View.OnClickListener {
    final TranslationActivity activity;

    OptionQClickListener(TranslationActivity activity) {
        this.activity = activity;

    }
    @Override
    public final void onClick(View v) {
        // Passes optionQ to access$100 before calling access$000, the same order every option
        // listener uses.
        TranslationActivity.access$100(activity, activity.optionQ);
        TranslationActivity.access$000(activity);
    }
}
