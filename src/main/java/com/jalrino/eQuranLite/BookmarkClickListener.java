/*
 * Toggles a bookmark for the ayah at the stored position, updates that row's checkbox icon and
 * shows a toast. Whether it removes or adds depends on the state captured when the options dialog
 * opened. Adding goes through a stored counter, and when limitBookmarks is set that counter stops
 * new bookmarks at three.
 */
package com.jalrino.eQuranLite;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.jalrino.eQuranLite.settings.AppSettings;

final class BookmarkClickListener implements View.OnClickListener {
	BookmarkClickListener(AyahLongClickListener a, boolean hasBookmark,
			int pos, SuraItemHolder h, Dialog d) {
		this.longClickListener = a;
		this.isBookmarked = hasBookmark;
		this.position = pos;
		this.holder = h;
		this.dialog = d;
	}

	@Override
	final public void onClick(View v) {

		// Removal resets the icon to the unbookmarked drawable for the current theme; a theme
		// outside 0 to 2 leaves the icon unchanged.
		if (isBookmarked) {
			AppSettings.removeBookmark(
					longClickListener.adapter.fragment.getActivity(),
					longClickListener.adapter.fragment.suraNumber,
					Integer.valueOf((String) longClickListener.adapter
							.getItem(position)));
			switch (SuraActivity_Fragment.themeIndex) {

				case 0:
					holder.checkBox.setButtonDrawable(R.drawable.ic_ayah);
					break;

				case 1:
					holder.checkBox.setButtonDrawable(R.drawable.ic_ayah_g);
					break;

				case 2:
					holder.checkBox.setButtonDrawable(R.drawable.ic_ayah_k);
					break;

				default:
					break;
			}

			Toast.makeText(longClickListener.adapter.fragment.getActivity(),
					"Bookmark Removed", Toast.LENGTH_SHORT).show();
			dialog.cancel();
		} else {

			if (AppPreferenceActivity.limitBookmarks) {
				// With the limit on, a counter of 3 or more shows the max dialog and adds nothing;
				// for example, a counter of 2 lets this add go through and become 3, and the next
				// add is refused.
				if (AppSettings
						.getBookmarkCounter(longClickListener.adapter.fragment
								.getActivity()) >= 3) {
					AppSettings
							.showMaxBookmarksDialog(longClickListener.adapter.fragment
									.getActivity());
				} else {
					int count = AppSettings
							.getBookmarkCounter(longClickListener.adapter.fragment
									.getActivity());
					// The counter is raised and saved before the bookmark itself is added.
					count++;
					AppSettings.setBookmarkCounter(
							longClickListener.adapter.fragment.getActivity(), count);

					AppSettings
							.addBookmark(
									longClickListener.adapter.fragment.getActivity(),
									longClickListener.adapter.fragment.suraNumber,
									Integer.valueOf((String) longClickListener.adapter
											.getItem(position)));

					// Theme 2 uses its own bookmarked drawable, and every other theme shares the
					// same one.
					if (SuraActivity_Fragment.themeIndex == 2) {
						holder.checkBox
								.setButtonDrawable(R.drawable.ic_ayah_bm_k);
					} else {
						holder.checkBox.setButtonDrawable(R.drawable.ic_ayah_bm);
					}
					Toast.makeText(longClickListener.adapter.fragment.getActivity(),
							"Bookmark Saved", Toast.LENGTH_SHORT)
							.show();
				}
			} else {
				int count = AppSettings
						.getBookmarkCounter(longClickListener.adapter.fragment
								.getActivity());
				count++;
				AppSettings.setBookmarkCounter(
						longClickListener.adapter.fragment.getActivity(), count);

				AppSettings.addBookmark(
						longClickListener.adapter.fragment.getActivity(),
						longClickListener.adapter.fragment.suraNumber,
						Integer.valueOf((String) longClickListener.adapter
								.getItem(position)));

				if (SuraActivity_Fragment.themeIndex == 2) {
					holder.checkBox
							.setButtonDrawable(R.drawable.ic_ayah_bm_k);
				} else {
					holder.checkBox.setButtonDrawable(R.drawable.ic_ayah_bm);
				}
				Toast.makeText(longClickListener.adapter.fragment.getActivity(),
						"Bookmark Saved", Toast.LENGTH_SHORT)
						.show();
			}
		}
		// The dialog is closed on every branch, including when the max dialog was shown.
		dialog.cancel();
	}

	final AyahLongClickListener longClickListener;
	private final boolean isBookmarked;
	private final int position;
	private final SuraItemHolder holder;
	private final Dialog dialog;
};
