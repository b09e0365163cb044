/*
 * Builds one list row per stored bookmark by reading the default preferences sura by sura, and
 * keeps a parallel list of sura and ayah pairs, so a tapped row's position maps straight to the
 * ayah that AppSettings.openSuraAtAyah opens.
 */
package com.jalrino.eQuranLite;

import android.app.ListActivity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.jalrino.eQuranLite.settings.AppSettings;

import java.util.ArrayList;

/**
 * Lists the stored bookmarks in sura and ayah order; a tap reopens the reader at that ayah.
 */
public final class FavoritesActivity extends ListActivity {
	/**
	 * Holds {sura, ayah} pairs in the same order as the adapter's labels; onListItemClick depends
	 * on the two lists matching index for index.
	 */
	private final ArrayList<int[]> bookmarks = new ArrayList<int[]>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ArrayList<String> labels = new ArrayList<String>();
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
		for (int sura = 1; sura <= 114; sura++) {
			// The list of each sura is kept as "BM" + sura, e.g. "2,7,".
			String list = settings.getString("BM" + sura, "");
			// A sura with no stored list reads as the empty default and adds no rows.
			if (list.length() == 0) {
				continue;
			}
			// String.split drops trailing empty strings, so the trailing comma in "2,7," yields
			// only "2" and "7".
			for (String ayah : AppSettings.sortNumericStrings(list.split(","))) {
				bookmarks.add(new int[] { sura, Integer.parseInt(ayah) });
				labels.add("Sura " + SuraInfo.getEnglishName(sura) + " (" + sura + "), Ayah " + ayah);
			}
		}
		setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, labels));
	}

	@Override
	protected void onListItemClick(ListView list, View view, int position, long id) {
		int[] bookmark = bookmarks.get(position);
		AppSettings.openSuraAtAyah(this, bookmark[0], bookmark[1]);
	}
}
