/*
 * Follows the translation picker opened from the reader's translation label: choosing, clearing
 * and applying translations, the lite refusal of a paid one, and the reader's own reset button.
 * openFromReader checks that the label started TranslationActivity and builds that screen.
 */
package com.jalrino.eQuranLite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.jalrino.eQuranLite.settings.AppSettings;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

public class TranslationTest extends ReaderTestBase {

	private TextView label() {
		return (TextView) reader.findViewById(R.id.txtTranslation);
	}

	private TranslationActivity openFromReader() {
		label().performClick();
		Intent intent = shadowOf(reader).getNextStartedActivity();
		assertEquals(TranslationActivity.class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(TranslationActivity.class, intent).setup().get();
	}

	@Test
	public void choosingShakirBringsItIntoTheReader() {
		launch();
		TranslationActivity screen = openFromReader();
		// With default settings, option C starts checked.
		assertTrue(screen.optionC.isChecked());
		// Clicking label C then label E moves the choice to E, which the reader later labels
		// Shakir.
		screen.findViewById(R.id.labelC).performClick();
		screen.findViewById(R.id.labelE).performClick();
		screen.findViewById(R.id.btnApply).performClick();
		screen.findViewById(R.id.btnClose).performClick();
		assertTrue(screen.isFinishing());

		// The reader picks up the choice once restarted and resumed.
		controller.pause().stop().restart().resume();
		assertEquals("▪Shakir ", label().getText().toString());
		assertEquals("[Shakir] In the name of Allah, the Beneficent, the Merciful.",
				holder(1).ltrTranslationText.getText().toString().trim());
		// Unchecking the translator box drops the bracketed name from each line.
		reader.translatorCheckBox.setChecked(false);
		assertEquals("In the name of Allah, the Beneficent, the Merciful.",
				holder(1).ltrTranslationText.getText().toString().trim());
	}

	@Test
	public void aPaidTranslationInTheLiteBuildOffersTheFullVersion() {
		launch();
		TranslationActivity screen = openFromReader();
		screen.findViewById(R.id.labelD).performClick();
		// D stays unchecked and unsaved, and the full-version offer shows instead.
		assertFalse(screen.optionD.isChecked());
		assertFalse(AppSettings.getDefaultBoolean(screen, "TrBBK"));
		assertEquals("Full Version Feature!",
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
	}

	@Test
	public void clearThenApplyLeavesNoTranslation() {
		AppSettings.setDefaultBoolean(RuntimeEnvironment.getApplication(), "TrESK", true);
		launch();
		TranslationActivity screen = openFromReader();
		// With TrESK on, option E is checked at open.
		assertTrue(screen.optionE.isChecked());
		screen.findViewById(R.id.btnClear).performClick();
		screen.findViewById(R.id.btnApply).performClick();
		assertEquals("◌ No Translation", AppSettings.getTranslationNames(screen));
	}

	@Test
	public void theReadersResetButtonTakesTheTranslationAway() {
		AppSettings.setDefaultBoolean(RuntimeEnvironment.getApplication(), "TrESK", true);
		launch();
		assertEquals(View.VISIBLE, holder(1).ltrTranslationText.getVisibility());
		// Resetting hides the translation rows and sets the label to No Translation.
		reader.findViewById(R.id.btnResetTranslation).performClick();
		assertEquals("◌ No Translation", label().getText().toString());
		assertEquals(View.GONE, holder(1).ltrTranslationText.getVisibility());
	}
}
