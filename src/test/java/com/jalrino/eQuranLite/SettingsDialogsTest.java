/*
 * Opens each dialog AppSettings and the reader's buttons show and checks their contents and
 * buttons: sura facts, brightness, the buy and upgrade offers, the memory warning, first run,
 * other apps, sharing and the facebook page. press clicks a button of the latest alert dialog,
 * idles the main looper so posted work runs, and returns the next started activity, so null means
 * the button started nothing.
 */
package com.jalrino.eQuranLite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.CheckBox;
import android.widget.SeekBar;
import android.widget.TextView;

import com.jalrino.eQuranLite.settings.AppSettings;


import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

public class SettingsDialogsTest extends ReaderTestBase {
	/**
	 * The store page each buy button in the lite build opens.
	 */
	private static final String STORE_PAGE = "https://market.android.com/details?id=com.jalrino.quran";

	/**
	 * A call that shows nothing leaves an older dialog here.
	 */
	private static AlertDialog latest() {
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	private static String text(AlertDialog dialog, int id) {
		return ((TextView) dialog.findViewById(id)).getText().toString();
	}

	/** Presses a button of the latest dialog and answers the activity it started, if any. */
	private Intent press(int button) {
		AlertDialog dialog = latest();
		dialog.getButton(button).performClick();
		ShadowLooper.idleMainLooper();
		return shadowOf(reader).getNextStartedActivity();
	}

	@Test
	public void theInfoButtonAndAPageHeaderShowTheSurasFacts() {
		// Stored sura 2 makes the info dialog describe Al-Baqara.
		AppSettings.setSelectedSura(RuntimeEnvironment.getApplication(), 2);
		launch();
		reader.findViewById(R.id.btn_info).performClick();
		AlertDialog info = latest();
		assertEquals("Al-Baqara", text(info, R.id.txtEngName));
		assertEquals("The Cow", text(info, R.id.txtMeaning));
		assertEquals("286", text(info, R.id.txtNumAyah));
		assertEquals("40", text(info, R.id.txtNumRuku));
		assertEquals("Madinah", text(info, R.id.txtRevealed));
		assertEquals("87", text(info, R.id.txtChrOrder));
		assertEquals("67", text(info, R.id.txtTitleRef));
		// The positive button starts no activity and shows the full-version offer instead.
		assertNull(press(DialogInterface.BUTTON_POSITIVE));
		assertEquals("Full Version Feature!", shadowOf(latest()).getTitle().toString());

		((View) page().getParent().getParent()).findViewById(R.id.LL_SuraHead).performClick();
		assertEquals("Al-Baqara", text(latest(), R.id.txtEngName));
		press(DialogInterface.BUTTON_NEUTRAL);
		assertFalse(latest().isShowing());
	}

	@Test
	public void theBrightnessDialogSetsKeepsAndPutsBackTheBrightness() {
		// Seeds the system brightness at 100 of 255 before the reader reads it.
		Settings.System.putInt(RuntimeEnvironment.getApplication().getContentResolver(),
				Settings.System.SCREEN_BRIGHTNESS, 100);
		launch();
		// btn_prev opens the brightness dialog, whose bar starts at the system value.
		reader.findViewById(R.id.btn_prev).performClick();
		AlertDialog dialog = latest();
		SeekBar bar = (SeekBar) dialog.findViewById(R.id.sb_brightbar);
		CheckBox system = (CheckBox) dialog.findViewById(R.id.cbSystemBrightness);
		assertEquals(100, bar.getProgress());
		bar.setProgress(200);
		// Setting 200 gives the window 200/255, about 0.784, and writes 200 to the system setting.
		assertEquals(200 / 255f, reader.getWindow().getAttributes().screenBrightness, 0.001);
		assertEquals(200, Settings.System.getInt(reader.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 0));
		system.setChecked(true);
		assertFalse(bar.isEnabled());
		// -1 lets the window follow the system brightness again, and the bar is locked.
		assertEquals(-1f, reader.getWindow().getAttributes().screenBrightness, 0.001);
		system.setChecked(false);
		assertTrue(bar.isEnabled());
		// Unticking brings back the bar's 200.
		assertEquals(200 / 255f, reader.getWindow().getAttributes().screenBrightness, 0.001);
		press(DialogInterface.BUTTON_NEUTRAL);
		assertFalse(dialog.isShowing());
		// Closing puts back the starting 100, in the window and in system settings.
		assertEquals(100 / 255f, reader.getWindow().getAttributes().screenBrightness, 0.001);
		assertEquals(100, Settings.System.getInt(reader.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 0));
	}

	@Test
	public void theBuyingButtonsOpenTheFullVersionsStorePage() {
		launch();
		AppSettings.showMaxBookmarksDialog(reader);
		// Each positive button of the three offers leads to STORE_PAGE; the neutral buttons close
		// without starting anything.
		assertEquals(STORE_PAGE, press(DialogInterface.BUTTON_POSITIVE).getDataString());
		AppSettings.showFullVersionDialog(reader);
		assertEquals(STORE_PAGE, press(DialogInterface.BUTTON_POSITIVE).getDataString());
		AppSettings.showUpgradeDialog(reader);
		assertEquals(STORE_PAGE, press(DialogInterface.BUTTON_POSITIVE).getDataString());
		AppSettings.showUpgradeDialog(reader);
		assertNull(press(DialogInterface.BUTTON_NEUTRAL));
		assertFalse(latest().isShowing());
		AppSettings.showFullVersionDialog(reader);
		assertNull(press(DialogInterface.BUTTON_NEUTRAL));
		assertFalse(latest().isShowing());
	}

	@Test
	public void theOtherPublicDialogsAndCallsDoWhatTheySay() {
		launch();
		AppSettings.showMemoryWarningDialog(reader);
		assertNull(press(DialogInterface.BUTTON_NEUTRAL));
		assertFalse(latest().isShowing());

		AppSettings.showFirstRunDialog(reader);
		assertEquals("Welcome", shadowOf(latest()).getTitle().toString());
		// The first-run dialog's positive button opens the terms screen.
		Intent terms = press(DialogInterface.BUTTON_POSITIVE);
		assertEquals(DisclaimerActivity.class.getName(), terms.getComponent().getClassName());

		AppSettings.showOtherAppsDialog(reader);
		latest().findViewById(R.id.LL_FehmulQuran).performClick();
		// The row opens a market search, not a web page.
		assertEquals("market://search?q=Fehmul%20Quran", shadowOf(reader).getNextStartedActivity().getDataString());
		assertNull(press(DialogInterface.BUTTON_NEUTRAL));
		assertFalse(latest().isShowing());

		AppSettings.shareApp(reader);
		Intent share = shadowOf(reader).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(reader.getString(R.string.email_body_share), share.getStringExtra(Intent.EXTRA_TEXT));
		AppSettings.openFacebookPage(reader);
		assertEquals("https://www.example.com/facebook", shadowOf(reader).getNextStartedActivity().getDataString());

		// The offer is bound to its days of 2015.
		AlertDialog before = latest();
		// No new dialog shows, so the latest is still the earlier one.
		AppSettings.showLailatulQadrOffer(reader);
		assertEquals(before, latest());
	}
}
