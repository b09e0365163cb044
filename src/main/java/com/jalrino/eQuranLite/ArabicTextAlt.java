package com.jalrino.eQuranLite;

/**
 * The Arabic text of script 2 (Tanzil's uthmani script), read once from the class path.
 */
public final class ArabicTextAlt {
	private static String[][] ayahs;

	public static String getAyahText(int sura, int ayah) {
		if (ayahs == null) {
			ayahs = ArabicText.readAyahs("quran-uthmani.txt");
		}
		return ayahs[sura - 1][ayah - 1];
	}
}
