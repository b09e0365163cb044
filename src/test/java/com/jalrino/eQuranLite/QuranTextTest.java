/*
 * Checks the ayah texts and how a page shows them: the stored sura opens, rows show the shaped
 * text of the chosen script with the translation under it, a script value other than 1 or 2 gives
 * empty rows, and each of the three texts returns a value for every ayah of all 114 suras.
 */
package com.jalrino.eQuranLite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import com.jalrino.eQuranLite.settings.AppSettings;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class QuranTextTest extends ReaderTestBase {

	@Test
	public void aPageShowsEveryAyahInTheChosenScriptWithShakirUnderIt() {
		AppSettings.setSelectedSura(RuntimeEnvironment.getApplication(), 2);
		AppSettings.setDefaultBoolean(RuntimeEnvironment.getApplication(), "TrESK", true);
		launch();
		assertEquals(1, reader.pager.getCurrentItem());
		// 287 rows: the heading plus sura 2's 286 ayahs.
		assertEquals(287, page().getCount());
		assertEquals("الم", ArabicText.getAyahText(2, 1));
		assertEquals(ArabicShaper.shape("الم"), holder(1).ayahText.getText().toString());
		assertEquals(View.VISIBLE, holder(1).ltrTranslationText.getVisibility());
		assertEquals("[Shakir] Alif Lam Mim.", holder(1).ltrTranslationText.getText().toString().trim());
	}

	@Test
	public void aScriptOtherThanOneOrTwoShowsEmptyRowsInsteadOfCrashing() {
		AppSettings.setPreferenceInt(RuntimeEnvironment.getApplication(), "pKey_Quran_Script", 3);
		launch();
		assertEquals("", holder(1).ayahText.getText().toString().trim());
	}

	@Test
	public void everyAyahOfEachTextIsRead() {
		for (int sura = 1; sura <= 114; sura++) {
			// Ayah counts come from SuraInfo, so every sura is read up to its own last ayah.
			for (int ayah = 1; ayah <= SuraInfo.getAyahCount(sura); ayah++) {
				assertNotNull(sura + ":" + ayah, ArabicText.getAyahText(sura, ayah));
				assertNotNull(sura + ":" + ayah, ArabicTextAlt.getAyahText(sura, ayah));
				assertNotNull(sura + ":" + ayah, TranslationText.getVerse(sura, ayah));
			}
		}
		assertEquals("الٓمٓ", ArabicTextAlt.getAyahText(2, 1));
		assertEquals("Say: I seek refuge in the Lord of men,", TranslationText.getVerse(114, 1));
	}
}
