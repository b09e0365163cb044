/*
 * Checks stored rules in AppSettings and ReciterData without starting any activity: the per-sura
 * bookmark list, how the translation flags combine into the label, and the recitation offsets and
 * file paths.
 */
package com.jalrino.eQuranLite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.preference.PreferenceManager;

import com.jalrino.eQuranLite.settings.AppSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RulesTest {
	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void bookmarkListsStaySortedAndRemovalDropsEveryCopy() {
		AppSettings.addBookmark(context, 3, 9);
		AppSettings.addBookmark(context, 3, 2);
		AppSettings.addBookmark(context, 3, 9);
		// Each sura's bookmarks sit under BM plus the sura number as a sorted, comma-terminated
		// list that keeps duplicates: adding 9, 2, 9 stores "2,9,9,".
		assertEquals("2,9,9,", PreferenceManager.getDefaultSharedPreferences(context).getString("BM3", ""));
		AppSettings.setBookmarkCounter(context, 1);
		AppSettings.removeBookmark(context, 3, 9);
		// Removing 9 drops both copies.
		assertFalse(AppSettings.hasBookmark(context, 3, 9));
		assertTrue(AppSettings.hasBookmark(context, 3, 2));
		AppSettings.removeBookmark(context, 3, 2);
		assertEquals(0, AppSettings.getBookmarkCounter(context));
	}

	@Test
	public void noTranslationTakesPrecedenceAndAnEmptyChoiceBecomesIt() {
		AppSettings.setDefaultBoolean(context, "TrESK", true);
		// TrXXX on outranks any other flag, so the label reads No Translation though Shakir is on.
		AppSettings.setDefaultBoolean(context, "TrXXX", true);
		assertEquals("◌ No Translation", AppSettings.getTranslationNames(context));
		AppSettings.setDefaultBoolean(context, "TrXXX", false);
		assertEquals("▪Shakir ", AppSettings.getTranslationNames(context));
		AppSettings.setDefaultBoolean(context, "TrESK", false);
		// With nothing left on, the label falls back to No Translation and TrXXX is switched back
		// on.
		assertEquals("◌ No Translation", AppSettings.getTranslationNames(context));
		assertTrue(AppSettings.getDefaultBoolean(context, "TrXXX"));
	}

	@Test
	public void recitationOffsetsAreKnownForTheFirstSuraOnly() {
		// The triple (1, 1, 1) gives 4495 ms, while (1, 2, 5) and ayah 0 both give 0.
		assertEquals(4495, ReciterData.getOffset(1, 1, 1));
		assertEquals(0, ReciterData.getOffset(1, 2, 5));
		assertEquals(0, ReciterData.getOffset(1, 1, 0));
		assertEquals("SHU/114", ReciterData.getFilePath(8, 114));
	}
}
