// Stands in for the game engine (AndEngine) API: ChangeableText, a text whose string can be changed.
package org.anddev.andengine.b.e;

public class a extends b {

	private final int charactersMaximum;

	public a(final float pX, final float pY, final org.anddev.andengine.opengl.d.e pFont, final String pText,
			final org.anddev.andengine.c.j pHorizontalAlign, final int pCharactersMaximum) {
		super(pX, pY, pFont, pText);
		this.charactersMaximum = pCharactersMaximum;
	}

	public a(final float pX, final float pY, final org.anddev.andengine.opengl.d.e pFont, final String pText,
			final int pCharactersMaximum) {
		this(pX, pY, pFont, pText, org.anddev.andengine.c.j.LEFT, pCharactersMaximum);
	}

	/** setText; the width follows the new string, of which only the first charactersMaximum characters fit. */
	public void a(final String pText) {
		updateText(pText.length() > this.charactersMaximum ? pText.substring(0, this.charactersMaximum) : pText);
	}
}
