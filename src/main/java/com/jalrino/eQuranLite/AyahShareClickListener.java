package com.jalrino.eQuranLite;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.View;

import com.jalrino.eQuranLite.settings.AppSettings;

/**
 * Builds the share message for the ayah at this list position, opens the system chooser, then
 * cancels the dialog.
 */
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
        TranslationHtmlBuilder textHelper = SuraPageFragment.textHelper;
        Context context = owner.adapter.fragment.getActivity();
        int suraNumber = owner.adapter.fragment.suraNumber;
        // Entries must be numeric strings. Any other type or text throws before anything is
        // shared.
        int ayahNumber = Integer.valueOf((String) owner.adapter.items.get(position));
        // Example: "Sura <name>, Ayah 7". The same text serves as the subject and the footer line.
        String subject = "Sura " + SuraInfo.getEnglishName(suraNumber) + ", Ayah " + ayahNumber;
        String ayahText = new StringBuilder(String.valueOf("")).append(ArabicShaper.shape(ArabicText.getAyahText(suraNumber, ayahNumber))).toString();
        String body = new StringBuilder(String.valueOf(ayahText)).append("\n(").append(subject).append(")").toString();
        // Translations are appended only while the TrXXX setting is false.
        if (!AppSettings.getDefaultBoolean(context, "TrXXX")) {
            String translationsLabel = new StringBuilder(String.valueOf(body)).append("\n\nTranslation(s):").toString();
            // fromHtml turns the labelled HTML into styled text, so raw tags are not sent in the
            // plain-text message.
            body = new StringBuilder(String.valueOf(translationsLabel)).append("\n")
                    .append((Object) Html.fromHtml(TranslationHtmlBuilder.buildTranslationHtml(context,"#AAAAAA", suraNumber, ayahNumber, true))).toString();
        }
        String withFooter = new StringBuilder(String.valueOf(body)).append("\n\n...shared using eQuran Lite").toString();
        String withPlatform = new StringBuilder(String.valueOf(withFooter)).append("\nfor Android & BlackBerry").toString();
        // useBlackBerryLink is unboxed here, so it must be non-null.
        String withLink = AppPreferenceActivity.useBlackBerryLink.booleanValue()
                ? new StringBuilder(String.valueOf(withPlatform)).append("\nhttp://appworld.blackberry.com/webstore/content/23700875").toString()
                : new StringBuilder(String.valueOf(withPlatform)).append("\nhttps://market.android.com/details?id=com.jalrino.quran").toString();
        Intent intent = new Intent("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.SUBJECT", subject);
        intent.putExtra("android.intent.extra.TEXT", withLink);
        intent.setType("text/plain");
        intent.addFlags(1);
        context.startActivity(Intent.createChooser(intent, "Share this ayah..."));
        // Runs only after startActivity returns. If that call throws, the dialog stays open.
        dialog.cancel();
    }
}
