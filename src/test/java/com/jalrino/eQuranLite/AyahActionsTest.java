/*
 * Exercises the dialog a long press on an ayah row opens: bookmark toggling and the lite limit,
 * playing the recitation, and sharing. Each test seeds settings or the shadow media player before
 * launch, long-presses a row and clicks a view of the returned dialog. Results are read from
 * AppSettings, toasts, the static AyahPlayer.player and started intents.
 */
package com.jalrino.eQuranLite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.ImageView;

import com.jalrino.eQuranLite.settings.AppSettings;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;

public class AyahActionsTest extends ReaderTestBase {

	/**
	 * Returns the most recent dialog of any kind, so a long press that opens nothing yields an
	 * older dialog or null.
	 */
	private Dialog longPress(int ayah) {
		row(ayah).performLongClick();
		return ShadowDialog.getLatestDialog();
	}

	/**
	 * ShadowMediaPlayer matches registered media by data source, so this URL must equal the one
	 * the reader's player uses for the setup to apply.
	 */
	private static DataSource recitation(String file) {
		return DataSource.toDataSource("http://127.0.0.1:8080/recitation/" + file);
	}

	@Test
	public void bookmarkAddsAndThenRemovesTheAyah() {
		launch();
		// Row 1 is ayah 1 of sura 1, since row 0 is the heading.
		Dialog dialog = longPress(1);
		assertEquals(R.drawable.ic_bookmark_add, shadowOf(
				((ImageView) dialog.findViewById(R.id.imgBookmark)).getBackground()).getCreatedFromResId());
		dialog.findViewById(R.id.LL_Bookmark).performClick();
		assertTrue(AppSettings.hasBookmark(reader, 1, 1));
		assertEquals("Bookmark Saved", ShadowToast.getTextOfLatestToast());
		assertEquals(R.drawable.ic_ayah_bm, shadowOf(holder(1).checkBox.getButtonDrawable()).getCreatedFromResId());
		assertFalse(dialog.isShowing());

		dialog = longPress(1);
		assertEquals(R.drawable.ic_bookmark_remove, shadowOf(
				((ImageView) dialog.findViewById(R.id.imgBookmark)).getBackground()).getCreatedFromResId());
		dialog.findViewById(R.id.LL_Bookmark).performClick();
		assertFalse(AppSettings.hasBookmark(reader, 1, 1));
		assertEquals("Bookmark Removed", ShadowToast.getTextOfLatestToast());
		assertEquals(R.drawable.ic_ayah, shadowOf(holder(1).checkBox.getButtonDrawable()).getCreatedFromResId());
		assertEquals(0, AppSettings.getBookmarkCounter(reader));
	}

	@Test
	public void aFourthBookmarkInTheLiteBuildOpensTheLimitDialog() {
		launch();
		// Ayahs 1 to 3 of sura 1 use up the lite build's three bookmarks.
		for (int ayah = 1; ayah <= 3; ayah++) {
			longPress(ayah).findViewById(R.id.LL_Bookmark).performClick();
		}
		assertEquals(3, AppSettings.getBookmarkCounter(reader));
		// Pager item 1 is sura 2, so the refused fourth bookmark would have been 2:1.
		reader.pager.setCurrentItem(1);
		longPress(1).findViewById(R.id.LL_Bookmark).performClick();
		assertEquals("Bookmarks!", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
		assertFalse(AppSettings.hasBookmark(reader, 2, 1));
		assertEquals(3, AppSettings.getBookmarkCounter(reader));
	}

	@Test
	public void playStartsTheReciterAtTheAyahAndReplacesTheRecitationBefore() {
		// Duration 60000 ms with a zero preparation delay, so preparing completes on the next
		// looper idle.
		ShadowMediaPlayer.addMediaInfo(recitation("BST/001.mp3"), new ShadowMediaPlayer.MediaInfo(60000, 0));
		launch();
		longPress(2).findViewById(R.id.LL_Play).performClick();
		// Runs the posted preparation so the player has started and sought before its position is
		// read.
		shadowOf(Looper.getMainLooper()).idle();
		MediaPlayer first = AyahPlayer.player;
		assertEquals(recitation("BST/001.mp3"), shadowOf(first).getDataSource());
		// Allows 100 ms either side of the ayah's offset.
		assertEquals(ReciterData.getOffset(1, 1, 2), first.getCurrentPosition(), 100);
		assertTrue(first.isPlaying());

		longPress(3).findViewById(R.id.LL_Play).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// Playing another ayah releases the earlier player, which the shadow reports as END.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
		assertEquals(ReciterData.getOffset(1, 1, 3), AyahPlayer.player.getCurrentPosition(), 100);
	}

	@Test
	public void aRecitationThatCannotBeOpenedShowsAToastAndLeavesNoPlayer() {
		// setDataSource on this URL then throws the IOException.
		ShadowMediaPlayer.addException(recitation("BST/001.mp3"), new IOException("unreachable"));
		launch();
		longPress(1).findViewById(R.id.LL_Play).performClick();
		assertEquals("Recitation not available", ShadowToast.getTextOfLatestToast());
		assertNull(AyahPlayer.player);
	}

	@Test
	public void shareSendsTheAyahAndItsTranslation() {
		// TrESK turns on the Shakir translation, which is why the shared text carries a [Shakir]
		// line.
		AppSettings.setDefaultBoolean(RuntimeEnvironment.getApplication(), "TrESK", true);
		launch();
		longPress(1).findViewById(R.id.LL_Share).performClick();
		// The share goes out as a chooser wrapping an ACTION_SEND intent.
		Intent chooser = shadowOf(reader).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("Sura Al-Faatiha, Ayah 1", send.getStringExtra(Intent.EXTRA_SUBJECT));
		String text = send.getStringExtra(Intent.EXTRA_TEXT);
		// The text opens with the shaped Arabic of 1:1; the text itself is the failure message.
		assertTrue(text, text.startsWith(ArabicShaper.shape(ArabicText.getAyahText(1, 1))));
		assertTrue(text, text.contains("[Shakir] In the name of Allah, the Beneficent, the Merciful."));
	}
}
