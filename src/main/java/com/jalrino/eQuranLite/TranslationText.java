package com.jalrino.eQuranLite;

/**
 * M. H. Shakir's English translation (the TrESK option), read once from the class path.
 */
public final class TranslationText {
	private static String[][] verses;

	public static String getVerse(int sura, int ayah) {
		if (verses == null) {
			verses = ArabicText.readAyahs("en.shakir.txt");
		}
		return verses[sura - 1][ayah - 1];
	}
}
