/*
 * Holds fixed per-sura tables that are only ever read through one-line getters, each subtracting
 * one from the sura number before indexing. ArabicText.readAyahs sizes each sura's ayah array from
 * getAyahCount, so ayahCounts decides how many text lines each sura can hold, and
 * FavoritesActivity labels bookmarks with getEnglishName. Callers shown here loop over suras 1 to
 * 114. A sura of 0 reaches index -1, and any number past the end of an array throws
 * ArrayIndexOutOfBoundsException, so callers must pass a valid one-based number.
 */
package com.jalrino.eQuranLite;

/**
 * Per-sura facts in parallel arrays indexed by sura - 1, from the Tanzil collection's sura table
 * (../shared/quran/sura-info.tsv). Every getter takes the one-based sura number.
 */
public final class SuraInfo {
	/**
	 * Transliterated names, used in each bookmark row; for example getEnglishName(2) gives
	 * "Al-Baqara".
	 */
	public static String[] englishNames = {
			"Al-Faatiha", "Al-Baqara", "Aal-i-Imraan", "An-Nisaa", "Al-Maaida", "Al-An'aam",
			"Al-A'raaf", "Al-Anfaal", "At-Tawba", "Yunus", "Hud", "Yusuf", "Ar-Ra'd", "Ibrahim",
			"Al-Hijr", "An-Nahl", "Al-Israa", "Al-Kahf", "Maryam", "Taa-Haa", "Al-Anbiyaa", "Al-Hajj",
			"Al-Muminoon", "An-Noor", "Al-Furqaan", "Ash-Shu'araa", "An-Naml", "Al-Qasas",
			"Al-Ankaboot", "Ar-Room", "Luqman", "As-Sajda", "Al-Ahzaab", "Saba", "Faatir", "Yaseen",
			"As-Saaffaat", "Saad", "Az-Zumar", "Al-Ghaafir", "Fussilat", "Ash-Shura", "Az-Zukhruf",
			"Ad-Dukhaan", "Al-Jaathiya", "Al-Ahqaf", "Muhammad", "Al-Fath", "Al-Hujuraat", "Qaaf",
			"Adh-Dhaariyat", "At-Tur", "An-Najm", "Al-Qamar", "Ar-Rahmaan", "Al-Waaqia", "Al-Hadid",
			"Al-Mujaadila", "Al-Hashr", "Al-Mumtahana", "As-Saff", "Al-Jumu'a", "Al-Munaafiqoon",
			"At-Taghaabun", "At-Talaaq", "At-Tahrim", "Al-Mulk", "Al-Qalam", "Al-Haaqqa", "Al-Ma'aarij",
			"Nooh", "Al-Jinn", "Al-Muzzammil", "Al-Muddaththir", "Al-Qiyaama", "Al-Insaan",
			"Al-Mursalaat", "An-Naba", "An-Naazi'aat", "Abasa", "At-Takwir", "Al-Infitaar",
			"Al-Mutaffifin", "Al-Inshiqaaq", "Al-Burooj", "At-Taariq", "Al-A'laa", "Al-Ghaashiya",
			"Al-Fajr", "Al-Balad", "Ash-Shams", "Al-Lail", "Ad-Dhuhaa", "Ash-Sharh", "At-Tin",
			"Al-Alaq", "Al-Qadr", "Al-Bayyina", "Az-Zalzala", "Al-Aadiyaat", "Al-Qaari'a",
			"At-Takaathur", "Al-Asr", "Al-Humaza", "Al-Fil", "Quraish", "Al-Maa'un", "Al-Kawthar",
			"Al-Kaafiroon", "An-Nasr", "Al-Lahab", "Al-Ikhlaas", "Al-Falaq", "An-Naas" };

	/**
	 * English meanings of the names, for example getMeaning(1) gives "The Opening"; the same
	 * meaning can appear for more than one sura, so a meaning cannot be used to look a sura up.
	 */
	public static String[] meanings = {
			"The Opening", "The Cow", "The Family of Imraan", "The Women", "The Table", "The Cattle",
			"The Heights", "The Spoils of War", "The Repentance", "Jonas", "Hud", "Joseph",
			"The Thunder", "Abraham", "The Rock", "The Bee", "The Night Journey", "The Cave", "Mary",
			"Taa-Haa", "The Prophets", "The Pilgrimage", "The Believers", "The Light", "The Criterion",
			"The Poets", "The Ant", "The Stories", "The Spider", "The Romans", "Luqman",
			"The Prostration", "The Clans", "Sheba", "The Originator", "Yaseen",
			"Those drawn up in Ranks", "The letter Saad", "The Groups", "The Forgiver",
			"Explained in detail", "Consultation", "Ornaments of gold", "The Smoke", "Crouching",
			"The Dunes", "Muhammad", "The Victory", "The Inner Apartments", "The letter Qaaf",
			"The Winnowing Winds", "The Mount", "The Star", "The Moon", "The Beneficent",
			"The Inevitable", "The Iron", "The Pleading Woman", "The Exile",
			"She that is to be examined", "The Ranks", "Friday", "The Hypocrites", "Mutual Disillusion",
			"Divorce", "The Prohibition", "The Sovereignty", "The Pen", "The Reality",
			"The Ascending Stairways", "Noah", "The Jinn", "The Enshrouded One", "The Cloaked One",
			"The Resurrection", "Man", "The Emissaries", "The Announcement", "Those who drag forth",
			"He frowned", "The Overthrowing", "The Cleaving", "Defrauding", "The Splitting Open",
			"The Constellations", "The Morning Star", "The Most High", "The Overwhelming", "The Dawn",
			"The City", "The Sun", "The Night", "The Morning Hours", "The Consolation", "The Fig",
			"The Clot", "The Power, Fate", "The Evidence", "The Earthquake", "The Chargers",
			"The Calamity", "Competition", "The Declining Day, Epoch", "The Traducer", "The Elephant",
			"Quraysh", "Almsgiving", "Abundance", "The Disbelievers", "Divine Support",
			"The Blazing Flames", "Sincerity", "The Dawn", "Mankind" };

	/**
	 * Ayahs per sura. ArabicText.readAyahs allocates each sura's array from this count, so a text
	 * line with a higher ayah number throws ArrayIndexOutOfBoundsException, and a file with fewer
	 * lines leaves null entries. For example getAyahCount(2) is 286, so sura 2 takes ayahs 1 to
	 * 286.
	 */
	public static int[] ayahCounts = {
			7, 286, 200, 176, 120, 165, 206, 75, 129, 109, 123, 111, 43, 52, 99, 128, 111, 110, 98, 135,
			112, 78, 118, 64, 77, 227, 93, 88, 69, 60, 34, 30, 73, 54, 45, 83, 182, 88, 75, 85, 54, 53,
			89, 59, 37, 35, 38, 29, 18, 45, 60, 49, 62, 55, 78, 96, 29, 22, 24, 13, 14, 11, 11, 18, 12,
			12, 30, 52, 52, 44, 28, 28, 20, 56, 40, 31, 50, 40, 46, 42, 29, 19, 36, 25, 22, 17, 19, 26,
			30, 20, 15, 21, 11, 8, 8, 19, 5, 8, 8, 11, 11, 8, 3, 9, 5, 4, 7, 3, 6, 3, 5, 4, 5, 6 };

	/**
	 * Ruku sections per sura, for example getRukuCount(2) is 40 and getRukuCount(1) is 1.
	 */
	public static int[] rukuCounts = {
			1, 40, 20, 24, 16, 20, 24, 10, 16, 11, 10, 12, 6, 7, 6, 16, 12, 12, 6, 8, 7, 10, 6, 9, 6,
			11, 7, 8, 7, 6, 3, 3, 9, 6, 5, 5, 5, 5, 8, 9, 6, 5, 7, 3, 4, 4, 4, 4, 2, 3, 3, 2, 3, 3, 3,
			3, 4, 3, 3, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 1, 1, 1, 1, 1, 1, 1,
			1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1 };

	/**
	 * Each entry is spelled exactly "Makkah" or "Madinah", so any string comparison must use these
	 * spellings.
	 */
	public static String[] revelationPlaces = {
			"Makkah", "Madinah", "Madinah", "Madinah", "Madinah", "Makkah", "Makkah", "Madinah",
			"Madinah", "Makkah", "Makkah", "Makkah", "Madinah", "Makkah", "Makkah", "Makkah", "Makkah",
			"Makkah", "Makkah", "Makkah", "Makkah", "Madinah", "Makkah", "Madinah", "Makkah", "Makkah",
			"Makkah", "Makkah", "Makkah", "Makkah", "Makkah", "Makkah", "Madinah", "Makkah", "Makkah",
			"Makkah", "Makkah", "Makkah", "Makkah", "Makkah", "Makkah", "Makkah", "Makkah", "Makkah",
			"Makkah", "Makkah", "Madinah", "Madinah", "Madinah", "Makkah", "Makkah", "Makkah", "Makkah",
			"Makkah", "Madinah", "Makkah", "Madinah", "Madinah", "Madinah", "Madinah", "Madinah",
			"Madinah", "Madinah", "Madinah", "Madinah", "Madinah", "Makkah", "Makkah", "Makkah",
			"Makkah", "Makkah", "Makkah", "Makkah", "Makkah", "Makkah", "Madinah", "Makkah", "Makkah",
			"Makkah", "Makkah", "Makkah", "Makkah", "Makkah", "Makkah", "Makkah", "Makkah", "Makkah",
			"Makkah", "Makkah", "Makkah", "Makkah", "Makkah", "Makkah", "Makkah", "Makkah", "Makkah",
			"Makkah", "Madinah", "Madinah", "Makkah", "Makkah", "Makkah", "Makkah", "Makkah", "Makkah",
			"Makkah", "Makkah", "Makkah", "Makkah", "Madinah", "Makkah", "Makkah", "Makkah", "Makkah" };

	/**
	 * Each sura's place in revelation order: getChronologicalOrder(96) is 1 and
	 * getChronologicalOrder(1) is 5.
	 */
	public static int[] chronologicalOrders = {
			5, 87, 89, 92, 112, 55, 39, 88, 113, 51, 52, 53, 96, 72, 54, 70, 50, 69, 44, 45, 73, 103,
			74, 102, 42, 47, 48, 49, 85, 84, 57, 75, 90, 58, 43, 41, 56, 38, 59, 60, 61, 62, 63, 64, 65,
			66, 95, 111, 106, 34, 67, 76, 23, 37, 97, 46, 94, 105, 101, 91, 109, 110, 104, 108, 99, 107,
			77, 2, 78, 79, 71, 40, 3, 4, 31, 98, 33, 80, 81, 24, 7, 82, 86, 83, 27, 36, 8, 68, 10, 35,
			26, 9, 11, 12, 28, 1, 25, 100, 93, 14, 30, 16, 13, 32, 19, 29, 17, 15, 18, 114, 6, 22, 20, 21 };

	/** The ayah the sura's title is taken from, "-" where none. */
	public static String[] titleReferences = {
			"-", "67", "33", "1", "112", "136", "46", "1", "104", "98", "50", "4", "13", "35", "80",
			"68", "4", "9", "16", "1", "-", "27", "1", "35", "1", "224", "18", "25", "41", "2", "12",
			"15", "20", "15", "1", "1", "1", "1", "71", "28", "3", "38", "33", "10", "28", "21", "2",
			"1", "4", "1", "1", "1", "1", "1", "1", "1", "25", "1", "2", "10", "4", "9", "1", "9", "-",
			"1", "1", "1", "1", "3", "1", "1", "1", "1", "1", "1", "1", "2", "1", "1", "1", "1", "1",
			"1", "1", "1", "1", "1", "1", "1", "1", "1", "1", "1", "1", "2", "1", "1", "1", "1", "1",
			"1", "1", "1", "1", "1", "7", "1", "1", "1", "1", "-", "1", "1" };

	/**
	 * getAyahCount(1) reads ayahCounts[0], which is 7; this value also bounds the ayah numbers
	 * that ArabicText and TranslationText accept.
	 */
	public static int getAyahCount(int sura) {
		return ayahCounts[sura - 1];
	}

	/**
	 * getEnglishName(114) reads the last entry, "An-Naas".
	 */
	public static String getEnglishName(int sura) {
		return englishNames[sura - 1];
	}

	public static String getMeaning(int sura) {
		return meanings[sura - 1];
	}

	/**
	 * getRukuCount(3) reads rukuCounts[2], which is 20.
	 */
	public static int getRukuCount(int sura) {
		return rukuCounts[sura - 1];
	}

	public static String getRevelationPlace(int sura) {
		return revelationPlaces[sura - 1];
	}

	/**
	 * getChronologicalOrder(2) reads chronologicalOrders[1], which is 87.
	 */
	public static int getChronologicalOrder(int sura) {
		return chronologicalOrders[sura - 1];
	}

	/**
	 * Returns text, either an ayah number such as "67" for sura 2 or "-", so Integer.parseInt on
	 * the result throws NumberFormatException for the "-" entries.
	 */
	public static String getTitleReference(int sura) {
		return titleReferences[sura - 1];
	}
}
