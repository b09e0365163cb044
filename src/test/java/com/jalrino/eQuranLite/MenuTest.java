/*
 * Drives the reader's options menu and the screens it opens. select feeds onMenuItemSelected a
 * fake item with the id, and both select and tap return the next activity the reader started, or
 * null when none. Each started intent is then built into its own activity with Robolectric and
 * checked.
 */
package com.jalrino.eQuranLite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.preference.CheckBoxPreference;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.jalrino.eQuranLite.settings.AppSettings;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

public class MenuTest extends ReaderTestBase {

	private Intent select(int item) {
		// Feature id 0 is the options panel; only the item id is set on the fake item.
		reader.onMenuItemSelected(0, new RoboMenuItem(item));
		// getNextStartedActivity consumes the intent, so a later call sees the one after it.
		return shadowOf(reader).getNextStartedActivity();
	}

	private Intent tap(AlertDialog dialog, int id) {
		dialog.findViewById(id).performClick();
		return shadowOf(reader).getNextStartedActivity();
	}

	/**
	 * Assumes a TextView first inside the first child of the content frame; any other layout
	 * throws ClassCastException.
	 */
	private static String shownText(Activity screen) {
		ViewGroup content = (ViewGroup) screen.findViewById(android.R.id.content);
		return ((TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(0)).getText().toString();
	}

	@Test
	public void settingsTurnFullScreenOffAndTheReaderComesBackWithATitle() {
		launch();
		// In full screen the reader has no action bar.
		assertNull(reader.getActionBar());
		Intent intent = select(R.id.menu_item_settings);
		assertEquals(AppPreferenceActivity.class.getName(), intent.getComponent().getClassName());
		AppPreferenceActivity settings = Robolectric.buildActivity(AppPreferenceActivity.class, intent).setup().get();
		CheckBoxPreference fullScreen = (CheckBoxPreference) settings.findPreference("pKey_FullScreen");
		assertTrue(fullScreen.isChecked());
		fullScreen.setChecked(false);

		// Cycling the reader through stop and restart makes it notice the changed setting, finish
		// itself and start a fresh copy.
		controller.pause().stop().restart();
		assertTrue(reader.isFinishing());
		Intent again = shadowOf(reader).getNextStartedActivity();
		assertEquals(SuraActivity_Fragment.class.getName(), again.getComponent().getClassName());
		// The new copy has an action bar because full screen is now off.
		assertNotNull(Robolectric.buildActivity(SuraActivity_Fragment.class, again).setup().get().getActionBar());
	}

	@Test
	public void helpShowsTheHelpText() {
		launch();
		Intent intent = select(R.id.menu_item_help);
		HelpActivity help = Robolectric.buildActivity(HelpActivity.class, intent).setup().get();
		assertEquals(help.getString(R.string.help_text), shownText(help));
	}

	@Test
	public void aboutDialogLinksOpenTheirPagesAndTheTerms() {
		launch();
		// About starts no activity; it shows a dialog instead.
		assertNull(select(R.id.menu_item_about_us));
		AlertDialog about = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Quran Lite - v1.0", shadowOf(about).getTitle().toString());
		assertEquals("https://www.example.com/", tap(about, R.id.imgBCLogo).getDataString());
		// The email icon starts a chooser; the mail intent is inside it.
		Intent mail = tap(about, R.id.imgEmail).getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("feedback@example.com", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
		assertEquals("https://www.example.com/facebook", tap(about, R.id.imgFacebook).getDataString());
		assertEquals("https://www.example.com/twitter", tap(about, R.id.imgTwitter).getDataString());
		assertEquals("https://www.example.com/googleplus", tap(about, R.id.imgGooglePlus).getDataString());

		// The positive button opens the terms screen.
		about.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Intent terms = shadowOf(reader).getNextStartedActivity();
		DisclaimerActivity disclaimer = Robolectric.buildActivity(DisclaimerActivity.class, terms).setup().get();
		assertEquals(disclaimer.getString(R.string.terms_of_use), shownText(disclaimer));
		select(R.id.menu_item_about_us);
		about = ShadowAlertDialog.getLatestAlertDialog();
		about.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
		// Runs the posted dismissal before checking.
		settle();
		assertFalse(about.isShowing());
	}

	@Test
	public void privacyOpensThePrivacyPage() {
		launch();
		Intent intent = select(R.id.menu_item_privacy);
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("https://www.example.com/privacy", intent.getDataString());
	}

	@Test
	public void bookmarksListsTheStoredAyahsAndATapOpensTheReaderThere() {
		// Added out of order to show the list is sorted by sura, then ayah.
		AppSettings.addBookmark(RuntimeEnvironment.getApplication(), 2, 70);
		AppSettings.addBookmark(RuntimeEnvironment.getApplication(), 2, 5);
		AppSettings.addBookmark(RuntimeEnvironment.getApplication(), 1, 3);
		launch();
		Intent intent = select(R.id.menu_item_bookmarks);
		ProgressDialog loading = (ProgressDialog) ShadowDialog.getLatestDialog();
		assertEquals("Loading. Please wait...", shadowOf(loading).getMessage().toString());
		// Opening bookmarks shows a loading dialog and finishes the reader.
		assertTrue(reader.isFinishing());

		FavoritesActivity favorites = Robolectric.buildActivity(FavoritesActivity.class, intent).setup().get();
		ListView list = favorites.getListView();
		assertEquals(3, list.getCount());
		assertEquals("Sura Al-Faatiha (1), Ayah 3", list.getItemAtPosition(0));
		assertEquals("Sura Al-Baqara (2), Ayah 5", list.getItemAtPosition(1));
		assertEquals("Sura Al-Baqara (2), Ayah 70", list.getItemAtPosition(2));

		// Position 2 is 2:70.
		shadowOf(list).performItemClick(2);
		Intent open = shadowOf(favorites).getNextStartedActivity();
		controller = Robolectric.buildActivity(SuraActivity_Fragment.class, open).setup();
		reader = controller.get();
		// Pager item 1 is sura 2, and with the heading at row 0, ayah 70 sits at list position 70.
		assertEquals(1, reader.pager.getCurrentItem());
		assertEquals(70, page().getFirstVisiblePosition());
	}
}
