package com.jalrino.eQuranLite;

import android.view.View;

final class OptionIClickListener implements View.OnClickListener {
    final TranslationActivity activity;


    OptionIClickListener(TranslationActivity activity) {
        this.activity = activity;

    }
    @Override
    public final void onClick(View v) {
        // Passes optionI to access$100 before calling access$000, the same order every option
        // listener uses.
        TranslationActivity.access$100(activity, activity.optionI);
        TranslationActivity.access$000(activity);
    }
}
