package com.jalrino.eQuranLite;

import android.content.Context;
import android.media.MediaPlayer;
import android.widget.Toast;

import com.jalrino.eQuranLite.settings.AppSettings;

import java.io.IOException;

/**
 * Plays a sura's recitation by the selected reciter from the recitation server, starting at the
 * ayah's offset. The player is shared by every page, so a new recitation stops the one before.
 */
final class AyahPlayer {
	static MediaPlayer player;
	private final Context context;

	AyahPlayer(Context context) {
		this.context = context;
	}

	void playAyah(SuraItemHolder holder, int sura, int ayah) {
		if (player != null) {
			player.release();
			player = null;
		}
		int reciter = AppSettings.getSelectedReciter(context);
		MediaPlayer mp = new MediaPlayer();
		try {
			mp.setDataSource(context.getString(R.string.recitation_url)
					+ ReciterData.getFilePath(reciter, sura) + ".mp3");
			mp.prepare();
		} catch (IOException e) {
			mp.release();
			Toast.makeText(context, "Recitation not available", Toast.LENGTH_SHORT).show();
			return;
		}
		mp.seekTo(ReciterData.getOffset(reciter, sura, ayah));
		mp.start();
		player = mp;
	}
}
