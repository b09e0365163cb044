/*
 * Covers the reader screen: its opening page, the arrow indicator, toggling the chrome by tapping
 * a row, the theme dialog, the display options panel and the back key. Pages are found through
 * ReaderTestBase, and views shared through static fields of SuraActivity_Fragment are read
 * directly.
 */
package com.jalrino.eQuranLite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrino.eQuranLite.settings.AppSettings;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

public class ReaderTest extends ReaderTestBase {

	private String title() {
		// The indicator's children are the previous arrow, this title and the next arrow, in that
		// order.
		return ((TextView) SuraActivity_Fragment.pageIndicator.getChildAt(1)).getText().toString();
	}

	@Test
	public void opensAtTheStoredSuraWithItsHeaderAndAyahRows() {
		launch();
		assertEquals(0, reader.pager.getCurrentItem());
		assertEquals("Sura 1", title());
		// The list sits two levels below the page view holding the sura heading.
		View pageView = (View) page().getParent().getParent();
		assertEquals("1", ((TextView) pageView.findViewById(R.id.txtSuraIndex)).getText().toString());
		assertEquals("7", ((TextView) pageView.findViewById(R.id.txtAyahCount)).getText().toString());
		// Sura 1's seven ayahs plus the heading row.
		assertEquals(8, page().getCount());
		// Row 0 is the heading, drawn with an image.
		assertNotNull(((ImageView) row(0).findViewById(R.id.imgButton1)).getDrawable());
		assertEquals(ArabicShaper.shape(ArabicText.getAyahText(1, 1)), holder(1).ayahText.getText().toString());

		// The reader keeps the sura it was left at.
		reader.pager.setCurrentItem(4);
		controller.pause().stop().destroy();
		launch();
		assertEquals(4, reader.pager.getCurrentItem());
		assertEquals("Sura 5", title());
	}

	@Test
	public void arrowsMoveBetweenTheSurasAndStopAtBothEnds() {
		launch();
		View prev = SuraActivity_Fragment.pageIndicator.getChildAt(0);
		View next = SuraActivity_Fragment.pageIndicator.getChildAt(2);
		// At item 0 the previous arrow does nothing.
		prev.performClick();
		assertEquals(0, reader.pager.getCurrentItem());
		next.performClick();
		assertEquals(1, reader.pager.getCurrentItem());
		assertEquals("Sura 2", title());
		// Item 113 is sura 114, the last, so the next arrow then stays put.
		reader.pager.setCurrentItem(113);
		assertEquals("Sura 114", title());
		next.performClick();
		assertEquals(113, reader.pager.getCurrentItem());
		prev.performClick();
		assertEquals(112, reader.pager.getCurrentItem());
	}

	@Test
	public void tappingAnAyahRowHidesAndShowsTheHeaderIndicatorAndDrawer() {
		launch();
		// One tap hides the indicator, its layout and the page heading and closes the drawer; a
		// second tap brings them back and reopens the drawer.
		row(1).performClick();
		assertEquals(View.GONE, SuraActivity_Fragment.pageIndicator.getVisibility());
		assertEquals(View.GONE, SuraActivity_Fragment.indicatorLayout.getVisibility());
		assertFalse(SuraActivity_Fragment.slidingDrawer.isOpened());
		View head = ((View) page().getParent().getParent()).findViewById(R.id.LL_SuraHead);
		assertEquals(View.GONE, head.getVisibility());
		row(1).performClick();
		assertEquals(View.VISIBLE, SuraActivity_Fragment.pageIndicator.getVisibility());
		assertTrue(SuraActivity_Fragment.slidingDrawer.isOpened());
		head = ((View) page().getParent().getParent()).findViewById(R.id.LL_SuraHead);
		assertEquals(View.VISIBLE, head.getVisibility());
	}

	@Test
	public void theThemeDialogChangesThePagesTheme() {
		launch();
		reader.themeButton.performClick();
		// Item 2 of the theme list sets theme 2: white ayah text and the _k row icon.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
		assertEquals(2, AppSettings.getTheme(reader));
		assertEquals(0xffffffff, holder(1).ayahText.getCurrentTextColor());
		assertEquals(R.drawable.ic_ayah_k,
				shadowOf(holder(1).checkBox.getButtonDrawable()).getCreatedFromResId());
	}

	@Test
	public void eachDisplayOptionChangesTheRows() {
		launch();
		reader.zoomButton.performClick();
		assertEquals(View.VISIBLE, reader.displayOptionsLayout.getVisibility());
		reader.arabicFontSizeUp.performClick();
		// 30 is 120% of the default 25, the value the back test restores.
		assertEquals(30f, holder(1).ayahText.getTextSize(), 0.01);
		assertEquals("120%", reader.arabicFontSizeText.getText().toString());
		reader.arabicLineHeightUp.performClick();
		// One step raises the line spacing multiplier to 1.1.
		assertEquals(1.1f, holder(1).ayahText.getLineSpacingMultiplier(), 0.001);
		reader.ltrFontSizeUp.performClick();
		assertEquals(16f, holder(1).ltrTranslationText.getTextSize(), 0.01);
		reader.arabicAlignmentSpinner.setSelection(2);
		// Spinner index 2 gives left alignment.
		assertEquals(Gravity.LEFT, holder(1).ayahText.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
		reader.quranScriptSpinner.setSelection(1);
		// The script change shows only after posted UI work runs.
		settle();
		assertEquals(ArabicShaper.shape(ArabicTextAlt.getAyahText(1, 2)), holder(2).ayahText.getText().toString());
		// Reset returns to the first script.
		reader.quranScriptReset.performClick();
		assertEquals(ArabicShaper.shape(ArabicText.getAyahText(1, 2)), holder(2).ayahText.getText().toString());
	}

	@Test
	public void backClosesTheOpenPanelFirstAndTheLiteBuildPutsTheDefaultsBack() {
		launch();
		reader.zoomButton.performClick();
		reader.arabicFontSizeUp.performClick();
		// The size change is saved under pKey_AR_FontSize.
		assertEquals(30, AppSettings.getPreferenceInt(reader, "pKey_AR_FontSize", 25));
		// First back only closes the open panel and, in the lite build, restores the default size
		// in settings and on the rows.
		reader.onBackPressed();
		assertEquals(View.GONE, reader.displayOptionsLayout.getVisibility());
		assertFalse(reader.isFinishing());
		assertEquals(25, AppSettings.getPreferenceInt(reader, "pKey_AR_FontSize", 0));
		assertEquals(25f, holder(1).ayahText.getTextSize(), 0.01);
		// Second back, with no panel open, finishes the reader.
		reader.onBackPressed();
		assertTrue(reader.isFinishing());
	}
}
