package com.jalrino.eQuranLite;

import android.view.View;

final class ClearAllOptionsListener implements View.OnClickListener {
    final TranslationActivity activity;

    ClearAllOptionsListener(TranslationActivity activity) {
        this.activity = activity;

    }
    @Override
    public final void onClick(View v) {
        // Unchecks options D through S and leaves optionC as it is. setChecked fires no click
        // listeners, so unlike the option listeners, no save follows.
        activity.optionD.setChecked(false);
        activity.optionE.setChecked(false);
        activity.optionF.setChecked(false);
        activity.optionG.setChecked(false);
        activity.optionH.setChecked(false);
        activity.optionI.setChecked(false);
        activity.optionJ.setChecked(false);
        activity.optionK.setChecked(false);
        activity.optionL.setChecked(false);
        activity.optionN.setChecked(false);
        activity.optionM.setChecked(false);
        activity.optionO.setChecked(false);
        activity.optionP.setChecked(false);
        activity.optionQ.setChecked(false);
        activity.optionR.setChecked(false);
        activity.optionS.setChecked(false);
    }

}
