package com.jalrino.eQuranLite;

import android.view.View;

final class OptionMClickListener implements View.OnClickListener {
    final TranslationActivity activity;

    OptionMClickListener(TranslationActivity activity) {
        this.activity = activity;

    }
    @Override
    public final void onClick(View v) {
        // Passes optionM to access$100 before calling access$000, the same order every option
        // listener uses.
        TranslationActivity.access$100(activity, activity.optionM);
        TranslationActivity.access$000(activity);
    }
}
