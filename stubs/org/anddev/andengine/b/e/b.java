// Stands in for the game engine (AndEngine) API: Text, a shape showing a string in a font, sized by the font's measure.
package org.anddev.andengine.b.e;

public class b extends org.anddev.andengine.b.d.c {

	protected final org.anddev.andengine.opengl.d.e font;
	private String text;

	public b(final float pX, final float pY, final org.anddev.andengine.opengl.d.e pFont, final String pText) {
		super(pX, pY, pFont.measureWidth(pText), pFont.measureHeight(pText));
		this.font = pFont;
		this.text = pText;
	}

	public String getText() {
		return this.text;
	}

	protected void updateText(final String pText) {
		this.text = pText;
		this.width = this.font.measureWidth(pText);
		this.height = this.font.measureHeight(pText);
	}
}
