/*
 * Mirrors seventeen translation flags in the default preferences as checkboxes. onCreate loads
 * each box from keys at the same index and wires the label, box and button listeners, and
 * saveOptions later writes the boxes back by that same index. checkLiteOption reverts a paid box
 * in the lite build and offers the full version, while resetTranslations rewrites the stored flags
 * directly without touching any box on screen. keys and options() must list the boxes in the same
 * order, because index i of one is paired with index i of the other.
 */
package com.jalrino.eQuranLite;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.CheckBox;

import com.jalrino.eQuranLite.settings.AppSettings;

/**
 * Chooses the translations shown under each ayah. Box optionC is "No Translation"; optionD to
 * optionS follow the keys of AppSettings.getTranslationNames. In the lite build only C and E
 * (Shakir) are free.
 */
public final class TranslationActivity extends Activity {
	/** The default-preferences key of each box, optionC to optionS. */
	static final String[] keys = {
			"TrXXX", "TrBBK", "TrESK", "TrEMK", "TrEPK", "TrFMH", "TrGBE", "TrIGV", "TrKOR", "TrMAB",
			"TrPMS", "TrREK", "TrSJC", "TrTDV", "TrUMS", "TrUJL", "TrTLT" };

	/**
	 * Each box is bound in onCreate, so all of them stay null until then and none may be read
	 * earlier.
	 */
	CheckBox optionC;
	CheckBox optionD;
	CheckBox optionE;
	CheckBox optionF;
	CheckBox optionG;
	CheckBox optionH;
	CheckBox optionI;
	CheckBox optionJ;
	CheckBox optionK;
	CheckBox optionL;
	CheckBox optionM;
	CheckBox optionN;
	CheckBox optionO;
	CheckBox optionP;
	CheckBox optionQ;
	CheckBox optionR;
	CheckBox optionS;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before the findViewById calls that follow, or they return null.
		setContentView(R.layout.translation_options);
		optionC = (CheckBox) findViewById(R.id.optionC);
		optionD = (CheckBox) findViewById(R.id.optionD);
		optionE = (CheckBox) findViewById(R.id.optionE);
		optionF = (CheckBox) findViewById(R.id.optionF);
		optionG = (CheckBox) findViewById(R.id.optionG);
		optionH = (CheckBox) findViewById(R.id.optionH);
		optionI = (CheckBox) findViewById(R.id.optionI);
		optionJ = (CheckBox) findViewById(R.id.optionJ);
		optionK = (CheckBox) findViewById(R.id.optionK);
		optionL = (CheckBox) findViewById(R.id.optionL);
		optionM = (CheckBox) findViewById(R.id.optionM);
		optionN = (CheckBox) findViewById(R.id.optionN);
		optionO = (CheckBox) findViewById(R.id.optionO);
		optionP = (CheckBox) findViewById(R.id.optionP);
		optionQ = (CheckBox) findViewById(R.id.optionQ);
		optionR = (CheckBox) findViewById(R.id.optionR);
		optionS = (CheckBox) findViewById(R.id.optionS);
		// Box i takes the stored flag of keys[i], so optionE shows TrESK and optionC shows TrXXX.
		CheckBox[] boxes = options();
		for (int i = 0; i < boxes.length; i++) {
			boxes[i].setChecked(AppSettings.getDefaultBoolean(this, keys[i]));
		}
		// Every label from C to S gets its own listener, each given this activity.
		findViewById(R.id.labelC).setOnClickListener(new OptionCTriggerListener(this));
		findViewById(R.id.labelD).setOnClickListener(new OptionDTriggerListener(this));
		findViewById(R.id.labelE).setOnClickListener(new OptionETriggerListener(this));
		findViewById(R.id.labelF).setOnClickListener(new OptionFTriggerListener(this));
		findViewById(R.id.labelG).setOnClickListener(new OptionGTriggerListener(this));
		findViewById(R.id.labelH).setOnClickListener(new OptionHTriggerListener(this));
		findViewById(R.id.labelI).setOnClickListener(new OptionITriggerListener(this));
		findViewById(R.id.labelJ).setOnClickListener(new OptionJTriggerListener(this));
		findViewById(R.id.labelK).setOnClickListener(new OptionKTriggerListener(this));
		findViewById(R.id.labelL).setOnClickListener(new OptionLTriggerListener(this));
		findViewById(R.id.labelM).setOnClickListener(new OptionMTriggerListener(this));
		findViewById(R.id.labelN).setOnClickListener(new OptionNTriggerListener(this));
		findViewById(R.id.labelO).setOnClickListener(new OptionOTriggerListener(this));
		findViewById(R.id.labelP).setOnClickListener(new OptionPTriggerListener(this));
		findViewById(R.id.labelQ).setOnClickListener(new OptionQTriggerListener(this));
		findViewById(R.id.labelR).setOnClickListener(new OptionRTriggerListener(this));
		findViewById(R.id.labelS).setOnClickListener(new OptionSTriggerListener(this));
		// Boxes C and E get no click listener here; they are the two boxes the class comment names
		// as free.
		optionD.setOnClickListener(new OptionDClickListener(this));
		optionF.setOnClickListener(new OptionFClickListener(this));
		optionG.setOnClickListener(new OptionGClickListener(this));
		optionH.setOnClickListener(new OptionHClickListener(this));
		optionI.setOnClickListener(new OptionIClickListener(this));
		optionJ.setOnClickListener(new OptionJClickListener(this));
		optionK.setOnClickListener(new OptionKClickListener(this));
		optionL.setOnClickListener(new OptionLClickListener(this));
		optionM.setOnClickListener(new OptionMClickListener(this));
		optionN.setOnClickListener(new OptionNClickListener(this));
		optionO.setOnClickListener(new OptionOClickListener(this));
		optionP.setOnClickListener(new OptionPClickListener(this));
		optionQ.setOnClickListener(new OptionQClickListener(this));
		optionR.setOnClickListener(new OptionRClickListener(this));
		optionS.setOnClickListener(new OptionSClickListener(this));
		// The bottom buttons take this activity, as every listener in onCreate does.
		findViewById(R.id.btnClear).setOnClickListener(new ClearAllOptionsListener(this));
		findViewById(R.id.btnApply).setOnClickListener(new ReloadOptionsListener(this));
		findViewById(R.id.btnClose).setOnClickListener(new CloseClickListener(this));
	}

	/**
	 * Builds a fresh array on each call in keys order (C first, S last); a new box must go in here
	 * and in keys at the same position.
	 */
	private CheckBox[] options() {
		return new CheckBox[] { optionC, optionD, optionE, optionF, optionG, optionH, optionI, optionJ, optionK, optionL, optionM, optionN, optionO, optionP, optionQ, optionR, optionS };
	}

	/** Writes every box's state to its key. */
	static void saveOptions(TranslationActivity activity) {
		// Stores what the boxes show now, including any box that checkLiteOption unchecked, and
		// leaves keys[0] as whatever box C shows.
		CheckBox[] boxes = activity.options();
		for (int i = 0; i < boxes.length; i++) {
			AppSettings.setDefaultBoolean(activity, keys[i], boxes[i].isChecked());
		}
	}

	/** In the lite build a paid translation that was just checked is unchecked again. */
	static void checkLiteOption(TranslationActivity activity, CheckBox box) {
		// Only a box that is checked is reverted, so unchecking a paid box is never blocked;
		// isLiteVersion is true in this build, so every paid check ends unchecked with the
		// full-version dialog.
		if (AppPreferenceActivity.isLiteVersion && box.isChecked()) {
			box.setChecked(false);
			AppSettings.showFullVersionDialog(activity);
		}
	}

	/** Takes every translation away: only "No Translation" stays set. */
	static void resetTranslations(Context context) {
		// Starts at 1 to skip keys[0] ("TrXXX"), which is then set true, so afterwards TrESK and
		// every other key read false.
		for (int i = 1; i < keys.length; i++) {
			AppSettings.setDefaultBoolean(context, keys[i], false);
		}
		AppSettings.setDefaultBoolean(context, keys[0], true);
	}
}
