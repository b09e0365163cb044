/*
 * Holds one character for the shaper: its code point, its alternative forms, a joining type and
 * glyph, the code point written out. Table rows use the six-argument constructor and are copied
 * per word; joinForms then sets glyph, advances it with nextForm and replaces a lam before an alef
 * with ligatureWith's result.
 */
package com.jalrino.eQuranLite;

public final class ShapedChar implements Cloneable {
	public static int alefMaddaCode = '\u0622'; //1570
	public static int alefHamzaAboveCode = 'أ'; //1571  
	public static int alefHamzaBelowCode = 'إ'; //1573 
	public static int alefCode = 'ا' ; //1575
	public static int lamCode = 'ل' ;//1604
	boolean hasForms = false;
	int codePoint;
	/**
	 * Equals the code point after the one-argument constructor but stays 0 after the six-argument
	 * one and in copy(), until joinForms assigns a form.
	 */
	int glyph;
	int isolatedForm;
	int finalForm;
	int initialForm;
	int medialForm;
	int joiningType;

	public ShapedChar(int c) {
		codePoint = c;
		glyph = c;
		hasForms = false;
	}

	public ShapedChar(
			int codePoint, int isolatedForm,int finalForm,
			
			
			int initialForm, int medialForm, int joiningType) {
		this.codePoint= codePoint;
		this.isolatedForm = isolatedForm;
		this.finalForm= finalForm;
		this.initialForm=initialForm;
		this.medialForm= medialForm;
		this.joiningType = joiningType;
		hasForms = true;
	}

	/**
	 * Uses this char's current glyph: isolatedForm or finalForm selects the first code of each
	 * pair, any other glyph the second; an argument that is not one of the four alef codes returns
	 * this unchanged.
	 */
	public final ShapedChar ligatureWith(int chr) {
		boolean isolatedOrFinal = false;
		if (glyph == finalForm || glyph == isolatedForm) {
			isolatedOrFinal = true;
		}
		if (chr == ShapedChar.alefMaddaCode) {
			chr = isolatedOrFinal ? 65269 : 65270;
		} else if (chr == ShapedChar.alefHamzaBelowCode) {
			chr = isolatedOrFinal ? 65273 : 65274;
		} else if (chr == ShapedChar.alefHamzaAboveCode) {
			chr = isolatedOrFinal ? 65271 : 65272;
		} else if (chr == ShapedChar.alefCode) {
			chr = isolatedOrFinal ? 65275 : 65276;
		} else {
			chr = 1;
		}
		if (chr == 1) {
			return this;
		}
		return new ShapedChar(chr);
	}

	public final boolean isDualJoining() {
		return joiningType == 2;
	}

	/**
	 * Only isolatedForm goes to finalForm and medialForm to initialForm; 0 becomes isolatedForm
	 * and any other glyph is left as it is.
	 */
	public final void nextForm() {
		if (glyph == 0) {
			glyph = isolatedForm;
		} else if (glyph == isolatedForm) {
			glyph = finalForm;
		} else if (glyph == medialForm) {
			glyph = initialForm;
		}
	}

	public final boolean isLam() {
		return codePoint == lamCode;
	}

	@Override
	public final Object clone() {
		return copy();
	}

	public final boolean isAlef() {
		return (codePoint == ShapedChar.alefCode)
				|| (codePoint == ShapedChar.alefHamzaBelowCode)
				|| (codePoint == ShapedChar.alefHamzaAboveCode)
				|| (codePoint == ShapedChar.alefMaddaCode);
	}

	public final ShapedChar copy() {
		return new ShapedChar(codePoint, isolatedForm, finalForm,
				initialForm, medialForm, joiningType);
	}

	@Override
	public final String toString() {
		return "" + (char) glyph;
	}

}
