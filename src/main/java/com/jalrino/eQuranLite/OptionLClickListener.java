package com.jalrino.eQuranLite;

import android.view.View;

final class OptionLClickListener implements View.OnClickListener {
    final TranslationActivity activity;

    OptionLClickListener(TranslationActivity activity) {
        this.activity = activity;

    }
    @Override
    public final void onClick(View v) {
        // Passes optionL to access$100 before calling access$000, the same order every option
        // listener uses.
        TranslationActivity.access$100(activity, activity.optionL);
        TranslationActivity.access$000(activity);
    }
}
