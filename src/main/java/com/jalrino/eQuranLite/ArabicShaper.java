/*
 * Converts text into the code points to display for the characters in shapeTable, giving each
 * letter a form chosen from its neighbours and swapping the ASCII digits for replacement glyphs.
 * shape spaces digit runs apart from other characters, splits the text into lines and each line on
 * whitespace, and passes every word to shapeWord. shapeWord copies each char's table row into a
 * list of ShapedChar, joinForms sets their glyphs in place and merges a lam followed by an alef
 * into one ligature, and the glyphs are read back as chars. Words that parse as integers come back
 * with their chars reversed.
 */
package com.jalrino.eQuranLite;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

public final class ArabicShaper {
	/**
	 * Holds boxed Integers, so contains() matches the autoboxed codePoint ints that joinForms
	 * passes; matching chars are removed from the word instead of being output.
	 */
	private static final List ignoredChars = new ArrayList();

	static { // Unicode code-points of the chars that should be ignored
		ignoredChars.add(8204);
	}

	/**
	 * joinForms skips these when looking for a letter's neighbours; none of them has a shapeTable
	 * entry, so each keeps its own code point as glyph.
	 */
	private static final List diacriticCodes = new ArrayList();

	static {// Unicode code-points of the Arabic diacritics
		diacriticCodes.add(1611);
		diacriticCodes.add(1612);
		diacriticCodes.add(1613);
		diacriticCodes.add(1614);
		diacriticCodes.add(1615);
		diacriticCodes.add(1616);
		diacriticCodes.add(1617);
		diacriticCodes.add(1618);
		diacriticCodes.add(1619);
		diacriticCodes.add(1620);
		diacriticCodes.add(1621);
		diacriticCodes.add(1622);
		diacriticCodes.add(1623);
		diacriticCodes.add(1624);
		diacriticCodes.add(1625);
		diacriticCodes.add(1626);
		diacriticCodes.add(1627);
		diacriticCodes.add(1628);
		diacriticCodes.add(1629);
		diacriticCodes.add(1630);
		diacriticCodes.add(1648);
		diacriticCodes.add(1750);
		diacriticCodes.add(1751);
		diacriticCodes.add(1752);
		diacriticCodes.add(1753);
		diacriticCodes.add(1754);
		diacriticCodes.add(1755);
		diacriticCodes.add(1756);
		diacriticCodes.add(1757);
		diacriticCodes.add(1758);
		diacriticCodes.add(1759);
		diacriticCodes.add(1760);
		diacriticCodes.add(1761);
		diacriticCodes.add(1762);
		diacriticCodes.add(1763);
		diacriticCodes.add(1764);
		diacriticCodes.add(1765);
		diacriticCodes.add(1766);
		diacriticCodes.add(1767);
		diacriticCodes.add(1768);
		diacriticCodes.add(1769);
		diacriticCodes.add(1770);
		diacriticCodes.add(1771);
		diacriticCodes.add(1772);
		diacriticCodes.add(1773);
	}

	private static final Map shapeTable = new Hashtable();

	static {// init the map with character alternative forms (shapes).
		// After the code point the arguments fill isolatedForm, finalForm, initialForm and
		// medialForm in that order, then joiningType; type 2 rows have isolatedForm equal to
		// finalForm and initialForm equal to medialForm, and type 2 makes the next letter start
		// from its isolatedForm.
		shapeTable.put(1570, new ShapedChar(1570, 65153, 65153, 65154, 65154,
				2));
		shapeTable.put(1571, new ShapedChar(1571, 65155, 65155, 65156, 65156,
				2));
		shapeTable.put(1572, new ShapedChar(1572, 65157, 65157, 65158, 65158,
				2));
		shapeTable.put(1573, new ShapedChar(1573, 65159, 65159, 65160, 65160,
				2));
		shapeTable.put(1574, new ShapedChar(1574, 65161, 65163, 65164, 65162,
				4));
		shapeTable.put(1575, new ShapedChar(1575, 65165, 65165, 65166, 65166,
				2));
		shapeTable.put(1576, new ShapedChar(1576, 65167, 65169, 65170, 65168,
				4));
		shapeTable.put(1577, new ShapedChar(1577, 65171, 65171, 65172, 65172,
				2));
		shapeTable.put(1578, new ShapedChar(1578, 65173, 65175, 65176, 65174,
				4));
		shapeTable.put(1579, new ShapedChar(1579, 65177, 65179, 65180, 65178,
				4));
		shapeTable.put(1580, new ShapedChar(1580, 65181, 65183, 65184, 65182,
				4));
		shapeTable.put(1581, new ShapedChar(1581, 65185, 65187, 65188, 65186,
				4));
		shapeTable.put(1582, new ShapedChar(1582, 65189, 65191, 65192, 65190,
				4));
		shapeTable.put(1583, new ShapedChar(1583, 65193, 65193, 65194, 65194,
				2));
		shapeTable.put(1584, new ShapedChar(1584, 65195, 65195, 65196, 65196,
				2));
		shapeTable.put(1585, new ShapedChar(1585, 65197, 65197, 65198, 65198,
				2));
		shapeTable.put(1586, new ShapedChar(1586, 65199, 65199, 65200, 65200,
				2));
		shapeTable.put(1587, new ShapedChar(1587, 65201, 65203, 65204, 65202,
				4));
		shapeTable.put(1588, new ShapedChar(1588, 65205, 65207, 65208, 65206,
				4));
		shapeTable.put(1589, new ShapedChar(1589, 65209, 65211, 65212, 65210,
				4));
		shapeTable.put(1590, new ShapedChar(1590, 65213, 65215, 65216, 65214,
				4));
		shapeTable.put(1591, new ShapedChar(1591, 65217, 65219, 65220, 65218,
				4));
		shapeTable.put(1592, new ShapedChar(1592, 65221, 65223, 65224, 65222,
				4));
		shapeTable.put(1593, new ShapedChar(1593, 65225, 65227, 65228, 65226,
				4));
		shapeTable.put(1594, new ShapedChar(1594, 65229, 65231, 65232, 65230,
				4));
		shapeTable.put(1600, new ShapedChar(1600, 1600, 1600, 1600, 1600, 4));
		shapeTable.put(1601, new ShapedChar(1601, 65233, 65235, 65236, 65234,
				4));
		shapeTable.put(1602, new ShapedChar(1602, 65237, 65239, 65240, 65238,
				4));
		shapeTable.put(1604, new ShapedChar(1604, 65245, 65247, 65248, 65246,
				4));
		shapeTable.put(1605, new ShapedChar(1605, 65249, 65251, 65252, 65250,
				4));
		shapeTable.put(1606, new ShapedChar(1606, 65253, 65255, 65256, 65254,
				4));
		shapeTable.put(1607, new ShapedChar(1607, 65257, 65259, 65260, 65258,
				4));
		shapeTable.put(1608, new ShapedChar(1608, 65261, 65261, 65262, 65262,
				2));
		shapeTable.put(1609, new ShapedChar(1609, 65263, 65267, 65268, 65264,
				4));
		shapeTable.put(1610, new ShapedChar(1610, 65263, 65267, 65268, 65264,
				4));
		shapeTable.put(1603, new ShapedChar(1603, 65241, 65243, 65244, 65242,
				4));

		// Persian extras
		shapeTable.put(1649, new ShapedChar(1649, 64336, 64336, 64337, 64337,
				2));
		shapeTable.put(1657, new ShapedChar(1657, 64358, 64360, 64361, 64359,
				4));
		shapeTable.put(1662, new ShapedChar(1662, 64342, 64344, 64345, 64343,
				4));
		shapeTable.put(1670, new ShapedChar(1670, 64378, 64380, 64381, 64379,
				4));
		shapeTable.put(1672, new ShapedChar(1672, 64392, 64392, 64393, 64393,
				2));
		shapeTable.put(1681, new ShapedChar(1681, 64396, 64396, 64397, 64397,
				2));
		shapeTable.put(1688, new ShapedChar(1688, 64394, 64394, 64395, 64395,
				2));
		shapeTable.put(1705, new ShapedChar(1705, 64398, 64400, 64401, 64399,
				4));
		shapeTable.put(1711, new ShapedChar(1711, 64402, 64404, 64405, 64403,
				4));
		shapeTable.put(1722, new ShapedChar(1722, 64414, 64414, 64415, 64415,
				2));
		shapeTable.put(1726, new ShapedChar(1726, 64426, 64428, 64429, 64427,
				4));
		shapeTable.put(1729, new ShapedChar(1729, 64422, 64424, 64425, 64423,
				4));
		shapeTable.put(1730, new ShapedChar(1730, 64420, 64420, 64421, 64421,
				2));
		shapeTable.put(1740, new ShapedChar(1740, 65263, 65267, 65268, 65264,
				4));
		shapeTable.put(1746, new ShapedChar(1746, 64430, 64430, 64431, 64431,
				2));
		// The ASCII digits 48 to 57 each map to one replacement code point in all four forms; with
		// joiningType 1 a digit after another digit takes its medialForm, which is that same
		// value.
		shapeTable.put(48, new ShapedChar(48, 1776, 1776, 1776, 1776, 1));
		shapeTable.put(49, new ShapedChar(49, 1777, 1777, 1777, 1777, 1));
		shapeTable.put(50, new ShapedChar(50, 1778, 1778, 1778, 1778, 1));
		shapeTable.put(51, new ShapedChar(51, 1779, 1779, 1779, 1779, 1));
		shapeTable.put(52, new ShapedChar(52, 1780, 1780, 1780, 1780, 1));
		shapeTable.put(53, new ShapedChar(53, 1781, 1781, 1781, 1781, 1));
		shapeTable.put(54, new ShapedChar(54, 1782, 1782, 1782, 1782, 1));
		shapeTable.put(55, new ShapedChar(55, 1783, 1783, 1783, 1783, 1));
		shapeTable.put(56, new ShapedChar(56, 1784, 1784, 1784, 1784, 1));
		shapeTable.put(57, new ShapedChar(57, 1785, 1785, 1785, 1785, 1));

	}

	/**
	 * Returns null for null and a single space for an empty string, because split yields one empty
	 * line holding one empty word. Lines are joined with no newline, but each processed line ends
	 * in a space, so a, newline, b comes out as a, space, b, space.
	 */
	public static String shape(String text) {
		if (text != null) {
			String t = "";
			boolean afterDigit = false;
			boolean afterNonDigit = true;
			// A leading digit gets a fixed marker character and a space in front; for "12a" the
			// loop below then yields the marker, two spaces, "12", a space and "a".
			if (text.length() > 0 && Character.isDigit(text.charAt(0))) {
				text = "\uFE7F " + text;
			}
			// Puts a space before each run of digits and before the first non-digit after one,
			// e.g. "ab12c" becomes "ab 12 c". afterNonDigit starts true, so a digit at the very start
			// also gets a space.
			for (int i = 0; i < text.length(); i++) {
				if (!Character.isDigit(text.charAt(i))) {
					if (afterDigit) {
						t += " " + text.substring(i, i + 1);
					} else {
						t += text.substring(i, i + 1);
					}
					afterDigit = false;
					afterNonDigit = true;
				} else {
					if (afterNonDigit) {
						t += " " + text.substring(i, i + 1);
					} else {
						t += text.substring(i, i + 1);
					}
					afterDigit = true;
					afterNonDigit = false;
				}
			}
			text = t;
			StringBuffer sb = new StringBuffer();
			String[] lines = text.split("\n");
			for (int i = 0; i < lines.length; i++) {
				sb.append(processLine(lines[i]));
			}
			return sb.toString();
		}
		return null;
	}

	// ligatures the forms
	private static void joinForms(int n, final List charPositions) {
		// Shapes the list in place from index n: the first entry takes its isolatedForm, and each
		// later letter with forms moves the letter before it on with nextForm and takes
		// isolatedForm or medialForm itself. Entries can be removed or replaced, so n advances
		// only once the entry at n is settled. For three letters X, Y, Z of joiningType 4, X ends
		// on finalForm, Y on initialForm and Z on medialForm.
		while (charPositions != null && charPositions.size() != 0) {
			if (n == 0) {
				// An ignored char at the head is dropped and index 0 is checked again with
				// whatever moved into it.
				if (ignoredChars.contains(((ShapedChar) charPositions.get(n)).codePoint)) {
					charPositions.remove(n);
					continue;
				}
				if (((ShapedChar) charPositions.get(n)).hasForms) {
					((ShapedChar) charPositions.get(n)).glyph = ((ShapedChar) charPositions
							.get(n)).isolatedForm;
				}
				n++;
				continue;
			}
			if (n >= charPositions.size()) {
				break;
			}
			// step back over diacritics to the preceding letter
			ShapedChar prevChar = (ShapedChar) charPositions.get(n - 1);
			// Each pass re-reads the entry at index before testing it, so the loop ends on the
			// nearest non-diacritic at or before n - 1, or on entry 0 when all of them are
			// diacritics.
			for (int index = n - 1; index >= 0
					&& diacriticCodes.contains(prevChar.codePoint); index--) {
				prevChar = (ShapedChar) charPositions.get(index);
			}
			ShapedChar currentChar = (ShapedChar) charPositions.get(n);
			for (int i = n; i < charPositions.size()
					&& diacriticCodes.contains(currentChar.codePoint); i++) {
				currentChar = (ShapedChar) charPositions.get(i);
			}
			ShapedChar nextChar;
			if (n + 1 < charPositions.size()) {
				nextChar = (ShapedChar) charPositions.get(n + 1);
			} else {
				nextChar = null;
			}
			for (int i = n + 1; nextChar != null && i < charPositions.size()
					&& diacriticCodes.contains(nextChar.codePoint); i++) {
				nextChar = (ShapedChar) charPositions.get(i);
			}
			if (ignoredChars.contains(currentChar.codePoint)) {
				charPositions.remove(n);
				continue;
			}
			// A lam then an alef becomes one ligature entry at n - 1 and the alef is dropped;
			// remove(Object) finds it by identity since ShapedChar does not override equals. The
			// ligature has no forms, so the next letter restarts from its isolatedForm, and n
			// stays put because that letter has moved into n.
			if (currentChar.isAlef() && prevChar.isLam()) {
				charPositions.set(n - 1,
						prevChar.ligatureWith(currentChar.codePoint));
				charPositions.remove(currentChar);
				continue;
			}
			if (!currentChar.hasForms) {
				n++;
				continue;
			}
			if (!prevChar.hasForms) {
				currentChar.glyph = currentChar.isolatedForm;
				n++;
				continue;
			}
			// nextForm turns the previous letter's isolatedForm into finalForm or its medialForm
			// into initialForm, which is how a middle letter ends on initialForm once the letter
			// after it is shaped.
			prevChar.nextForm();
			currentChar.glyph = (prevChar.isDualJoining() ? currentChar.isolatedForm
					: currentChar.medialForm);
			n++;
		}
	}

	/**
	 * Splits on single whitespace chars, so two spaces give an empty word that adds one extra
	 * space, and every word, the last too, is followed by a space. A word Integer.parseInt accepts
	 * is reversed after shaping, so "12" gives the replacement for 2 then for 1; a digit run
	 * beyond int range throws NumberFormatException and keeps its order.
	 */
	private static Object processLine(final String line) {
		final StringBuffer buffer = new StringBuffer("");
		final String[] words = (line == null) ? new String[0] : line
				.split("\\s");
		for (int i = 0; i < words.length; ++i) {
			final String shaped = shapeWord(words[i]);
			try {
				Integer.parseInt(words[i]);
				String reversed = "";
				int k = shaped.length();
				while (k > 0) {
					reversed += shaped.substring(k - 1, k);
					--k;
				}
				buffer.append(reversed);
			} catch (NumberFormatException e) {
				buffer.append(shaped);
			}
			buffer.append(" ");
		}
		return buffer.toString();
	}

	/**
	 * Works on UTF-16 chars, not code points. Table rows are copied, so joinForms never changes
	 * the shared shapeTable objects, and the result can be shorter than the word once ignored
	 * chars and lam-alef pairs are removed.
	 */
	private static String shapeWord(final String word) {
		final char[] array = word.toCharArray();
		final List list = new ArrayList();
		for (final char cr : array) {
			final int c = cr;
			final ShapedChar sc = (ShapedChar) shapeTable.get(c);
			if (sc == null) {
				list.add(new ShapedChar(c));
			} else {
				list.add(sc.copy());
			}
		}
		joinForms(0, list);
		final char[] res = new char[list.size()];
		for (int j = 0; j < list.size(); ++j) {
			res[j] = (char) ((ShapedChar) list.get(j)).glyph;
		}
		return new String(res);
	}
}
