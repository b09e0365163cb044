/*
 * Static data for eight reciters kept in parallel arrays indexed by reciter ID minus one, so ID 1
 * pairs the first name with the code "BST". getOffset reads per-reciter offset tables that hold
 * values only for sura 1, and getFilePath and padNumber zero-pad a number to three digits.
 */
package com.jalrino.eQuranLite;

public final class ReciterData {
	/**
	 * reciterNames, reciterCodes and reciterWeights must stay in the same order, which also
	 * matches the reciter IDs in getOffset's switch.
	 */
	public static String[] reciterNames = { "Abdul Baset Abdul Samad",
			"Ahmad bin Ali Al-Ajmy", "Mishari bin Rashid Al-Afasi (HD)",
			"Mahmud Khaleel Al-Husary", "Muhammad Ayyoob bin Muhammad Yoosuf",
			"Muhammad Siddiq Al-Minshawi", "Sa'ad bin Said Al-Ghamdy",
			"Sa'ud ibn Ibrahim Ash-Shuraim" };

	public static String[] reciterCodes = { "BST", "AJM", "AFA", "HUS", "AYY",
			"MIN", "GHA", "SHU" };

	public static double[] reciterWeights = { 0.436, 0.374, 1.601, 0.591,
			0.465, 0.386, 0.341, 0.981, };

	/**
	 * Each offsets table holds eight values read at verse - 1, so a verse above 8 throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static int[] ajmOffsets = { 3256, 6081, 10566, 14155, 17412, 22455,
			25981, 42685 };

	public static int[] afaOffsets = { 6302, 12269, 17813, 22337, 26979, 33561,
			39130, 51862 };

	public static int[] ayyOffsets = { 7851, 14439, 21394, 26119, 30928, 37760,
			43556, 59505 };

	public static int[] bstOffsets = { 4495, 8851, 14058, 18162, 22622, 28328,
			33135, 46304 };

	public static int[] ghaOffsets = { 4619, 7706, 13198, 17398, 21154, 26270,
			30583, 48535 };

	public static int[] minOffsets = { 4559, 9279, 14686, 18765, 22750, 28301,
			32958, 45868 };

	public static int[] husOffsets = { 5000, 11705, 18048, 22513, 27115, 33956,
			39337, 54260 };

	public static int[] shuOffsets = { 2500, 5419, 8957, 12084, 14910, 19688,
			23303, 37303 };

	/**
	 * Returns 0 for a rejected argument, for any sura other than 1 and for a reciter ID above 8;
	 * getOffset(3, 1, 2) reads afaOffsets[1] and returns 12269, while getOffset(3, 2, 2) returns
	 * 0.
	 */
	public static int getOffset(int reciterID, int sura, int verse) {
		// only zero or negative values are rejected by these checks
		boolean valid = !((sura <= 0) && (sura <= 114));
		if (valid) {
			valid = !((reciterID <= 0) && (reciterID <= 8));
		}
		if ((verse <= 0) && (verse <= SuraInfo.getAyahCount(sura))) {
			valid = false;
		}
		int offset = 0;
		if (valid) {
			switch (reciterID) {
			case 2: // AJM
				switch (sura) {
				case 1:
					offset= ReciterData.ajmOffsets[verse - 1];
					break;
				}
				break;
			case 3: // AFA
				switch (sura) {
				case 1:
					offset= ReciterData.afaOffsets[verse - 1];
					break;
				}
				break;
			case 4: // HUS
				switch (sura) {
				case 1:
					offset= ReciterData.husOffsets[verse - 1];
					break;
				}
				break;
			case 5: // AYY
				switch (sura) {
				case 1:
					offset= ReciterData.ayyOffsets[verse - 1];
					break;
				}
				break;
			case 1: // BST
				switch (sura) {
				case 1:
					offset= ReciterData.bstOffsets[verse - 1];
					break;
				}
				break;
			case 7: // GHA
				switch (sura) {
				case 1:
					offset= ReciterData.ghaOffsets[verse - 1];
					break;
				}
				break;
			case 6: // MIN
				switch (sura) {
				case 1:
					offset= ReciterData.minOffsets[verse - 1];
					break;
				}
				break;
			case 8:
				switch (sura) {
				case 1:
					offset= ReciterData.shuOffsets[verse - 1];
				break;
			}
				break;
		
		}
	}
		return offset;
	}

	/**
	 * IDs are 1-based: 0, a negative ID or one above 8 throws ArrayIndexOutOfBoundsException;
	 * getReciterCode follows the same rule.
	 */
	public static String getReciterName(int reciterID) {
		return reciterNames[reciterID - 1];
	}

	/**
	 * getFilePath(3, 7) gives "AFA/007" and getFilePath(3, 114) gives "AFA/114"; longer numbers
	 * are not cut.
	 */
	public static String getFilePath(int reciterID, int suraNumber) {
		String sno = String.valueOf(suraNumber);
		if (sno.length() == 1) {
			sno = "00" + sno;
		} else if (sno.length() == 2) {
			sno = "0" + sno;
		}
		return reciterCodes[reciterID - 1] + "/" + sno;
	}

	public static String getReciterCode(int reciterID) {
		return ReciterData.reciterCodes[reciterID - 1];
	}

	/**
	 * Same padding as getFilePath: 5 gives "005", 42 gives "042", 114 stays as it is.
	 */
	public static String padNumber(int arg) {
		String st = String.valueOf(arg);
		if (st.length() == 1) {
			st = "00" + st;
		} else if (st.length() == 2) {
			st = "0" + st;
		}
		return st;

	}


	
}
