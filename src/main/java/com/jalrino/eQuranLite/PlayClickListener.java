/*
 * Plays the ayah at the stored position through the fragment's static player, passing the row
 * holder, sura number and ayah number, then closes the options dialog.
 */
package com.jalrino.eQuranLite;

import android.app.Dialog;
import android.view.View;

final class PlayClickListener implements View.OnClickListener {
	PlayClickListener(AyahLongClickListener a, SuraItemHolder h, int p, Dialog d) {
		this.longClickListener = a;
		this.holder = h;
		this.position = p;
		this.dialog = d;
	}

	@Override
	final public void onClick(View v) {
		// playerHelper is static and set by whichever page last ran onCreateView.
		SuraPageFragment.playerHelper.playAyah(holder,
				longClickListener.adapter.fragment.suraNumber,
				Integer.valueOf((String) longClickListener.adapter
						.getItem(position)));
		dialog.cancel();
	}

	final AyahLongClickListener longClickListener;
	private final SuraItemHolder holder;
	private final int position;
	private final Dialog dialog;
};
