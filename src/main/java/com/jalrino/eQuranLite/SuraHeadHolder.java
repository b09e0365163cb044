/*
 * Holds the text views of a sura head row for reuse across binds.
 */
package com.jalrino.eQuranLite;

import android.widget.TextView;

public final class SuraHeadHolder {
	public TextView spaceHolderView;
	public TextView translationView, englishNameView, indexView;
	public TextView nameView, ayahCountView;
};
