/*
 * Opens an options dialog for one ayah row on long press, offering bookmark toggling, playback and
 * sharing. Each action listener gets this listener, the row position and the dialog, so it can
 * find the ayah and close the dialog.
 */
package com.jalrino.eQuranLite;

import android.app.Dialog;
import android.view.HapticFeedbackConstants;
import android.view.View;
import android.widget.ImageView;

import com.jalrino.eQuranLite.settings.AppSettings;

final class AyahLongClickListener implements View.OnLongClickListener {
	AyahLongClickListener(AyahListAdapter a, int pos, SuraItemHolder h) {
		adapter = a;
		position = pos;
		holder = h;
	}

	@Override
	final public boolean onLongClick(final View v) {

		v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);

		final Dialog dialog = new Dialog(adapter.fragment.getActivity());
		dialog.setContentView(R.layout.dialog_ayah_action);
		dialog.setTitle("Ayah options");
		dialog.setCancelable(true);

		ImageView imgBookmark = (ImageView) dialog
				.findViewById(R.id.imgBookmark);
		// The bookmark state is read once when the dialog opens and passed to
		// BookmarkClickListener, which removes or adds based on that value.
		boolean hasBookmark = AppSettings.hasBookmark(
				adapter.fragment.getActivity(), adapter.fragment.suraNumber,
				Integer.valueOf((String) adapter.getItem(position)));
		if (hasBookmark) {
			imgBookmark.setBackgroundResource(R.drawable.ic_bookmark_remove);
		} else {
			imgBookmark.setBackgroundResource(R.drawable.ic_bookmark_add);
		}
		dialog.findViewById(R.id.LL_Bookmark)
				.setOnClickListener(new BookmarkClickListener(this, hasBookmark, position, holder, dialog));
		dialog.findViewById(R.id.LL_Play)
				.setOnClickListener(new PlayClickListener(this, holder, position, dialog));
		dialog.findViewById(R.id.LL_Share)
				.setOnClickListener(new AyahShareClickListener(this, position, dialog));
		dialog.show();
		// Returning false reports the long press as not consumed.
		return false;
	}

	final AyahListAdapter adapter;
	private final int position;
	private final SuraItemHolder holder;
};
