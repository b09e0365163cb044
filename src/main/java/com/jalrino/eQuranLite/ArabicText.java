package com.jalrino.eQuranLite;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * The Arabic text of script 1 (Tanzil's simple script), read once from the class path.
 */
public final class ArabicText {
	private static String[][] ayahs;

	public static String getAyahText(int sura, int ayah) {
		if (ayahs == null) {
			ayahs = readAyahs("quran-simple.txt");
		}
		return ayahs[sura - 1][ayah - 1];
	}

	/**
	 * Reads /quran/<name>, one ayah a line as "sura|ayah|text", into one array of ayahs per sura.
	 */
	static String[][] readAyahs(String name) {
		String[][] text = new String[114][];
		for (int i = 0; i < 114; i++) {
			text[i] = new String[SuraInfo.getAyahCount(i + 1)];
		}
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(
				ArabicText.class.getResourceAsStream("/quran/" + name), StandardCharsets.UTF_8))) {
			String line;
			while ((line = reader.readLine()) != null) {
				String[] fields = line.split("\\|", 3);
				text[Integer.parseInt(fields[0]) - 1][Integer.parseInt(fields[1]) - 1] = fields[2];
			}
		} catch (IOException e) {
			throw new IllegalStateException("Cannot read /quran/" + name, e);
		}
		return text;
	}
}
