/*
 * Shares one ayah as plain text through the system chooser, then cancels the dialog it was opened
 * from. The sura number comes from the owner's adapter fragment, and the ayah number from the
 * adapter item at the stored position. The message joins the shaped Arabic text, a subject line,
 * translations when enabled, a sign-off and one of two store links.
 */
package com.jalrino.eQuranLite;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.View;

import com.jalrino.eQuranLite.settings.AppSettings;

final class AyahShareClickListener implements View.OnClickListener {
    final AyahLongClickListener owner;
    private final int position;
    private final Dialog dialog;

    AyahShareClickListener(AyahLongClickListener owner, int position, Dialog dialog) {
        this.owner = owner;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Context context = owner.adapter.fragment.getActivity();
        int suraNumber = owner.adapter.fragment.suraNumber;
        // The adapter item must be a String holding a whole number, or the cast or the parse
        // throws before anything is shared.
        int ayahNumber = Integer.valueOf((String) owner.adapter.items.get(position));
        String subject = "Sura " + SuraInfo.getEnglishName(suraNumber) + ", Ayah " + ayahNumber;
        String body = ArabicShaper.shape(ArabicText.getAyahText(suraNumber, ayahNumber)) + "\n(" + subject + ")";
        // Translations are added only when the TrXXX setting reads false. Joining the Spanned from
        // Html.fromHtml to a String keeps only its text, so the label color is dropped.
        if (!AppSettings.getDefaultBoolean(context, "TrXXX")) {
            body = body + "\n\nTranslation(s):\n"
                    + Html.fromHtml(TranslationHtmlBuilder.buildTranslationHtml(context,"#AAAAAA", suraNumber, ayahNumber, true));
        }
        String withPlatform = body + "\n\n...shared using eQuran Lite\nfor Android & BlackBerry";
        String withLink = AppPreferenceActivity.useBlackBerryLink.booleanValue()
                ? withPlatform + "\nhttp://appworld.blackberry.com/webstore/content/23700875"
                : withPlatform + "\nhttps://market.android.com/details?id=com.jalrino.quran";
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, withLink);
        intent.setType("text/plain");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(intent, "Share this ayah..."));
        // The dialog is cancelled only after startActivity returns, so a failure there leaves it
        // open.
        dialog.cancel();
    }
}
