package com.jalrino.eQuranLite;

import android.view.View;

final class OptionJClickListener implements View.OnClickListener {
    final TranslationActivity activity;

    OptionJClickListener(TranslationActivity activity) {
        this.activity = activity;

    }
    @Override
    public final void onClick(View v) {
        // Passes optionJ to access$100 before calling access$000, the same order every option
        // listener uses.
        TranslationActivity.access$100(activity, activity.optionJ);
        TranslationActivity.access$000(activity);
    }
}
