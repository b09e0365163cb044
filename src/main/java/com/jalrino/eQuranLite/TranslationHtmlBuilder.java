package com.jalrino.eQuranLite;

import android.content.Context;

import com.jalrino.eQuranLite.settings.AppSettings;

public final class TranslationHtmlBuilder {
    protected Context context;


    public TranslationHtmlBuilder(Context context) {
        this.context = context;
    }

    // Builds the HTML for the enabled translations of one ayah, optionally with a colored label.
    public static String buildTranslationHtml(Context context, String labelHtmlColor, int suraNumber, int ayahNumber, boolean showTrLabels) {
        // Stays empty when no translation setting is enabled.
        String output = "";
        //begin translation
        if (AppSettings.getDefaultBoolean(context, "TrESK")) {
            // With "#AAAAAA" the label is <font color=#AAAAAA>[Shakir] </font>, placed ahead of
            // the verse. The color goes in unquoted.
            if (showTrLabels)
                output = output + "<font color=" + labelHtmlColor + ">[Shakir] </font>";
            output = output + TranslationText.getVerse(suraNumber, ayahNumber); //append verse text
            // Each enabled translation ends with a break, so several can stack.
            output = output + "<br>";
        }
        //end translation
        return output;
    }

}
