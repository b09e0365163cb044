package com.jalrino.eQuranLite;

import android.view.View;

final class OptionSClickListener implements View.OnClickListener {
    final TranslationActivity activity;

    OptionSClickListener(TranslationActivity activity) {
        this.activity = activity;

    }
    @Override
    public final void onClick(View v) {
        // Passes optionS to access$100 before calling access$000, the same order every option
        // listener uses.
        TranslationActivity.access$100(activity, activity.optionS);
        TranslationActivity.access$000(activity);
    }
}
