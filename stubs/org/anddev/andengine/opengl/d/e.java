// Stands in for the game engine (AndEngine) API: Font, a typeface at a size and colour that measures text with a Paint.
package org.anddev.andengine.opengl.d;

import android.graphics.Paint;
import android.graphics.Typeface;

public class e {

	protected final Paint paint = new Paint();
	private final float size;

	public e(final org.anddev.andengine.opengl.a.a_2 pTexture, final Typeface pTypeface, final float pSize,
			final boolean pAntiAlias, final int pColor) {
		this.size = pSize;
		this.paint.setTypeface(pTypeface);
		this.paint.setTextSize(pSize);
		this.paint.setAntiAlias(pAntiAlias);
		this.paint.setColor(pColor);
	}

	/** prepareLetters: glyphs are measured when needed, so nothing is prepared ahead. */
	public void a(final char... pCharacters) {
	}

	/** The width of the widest line. */
	public float measureWidth(final String pText) {
		float width = 0;
		for (final String line : pText.split("\n", -1)) {
			width = Math.max(width, this.paint.measureText(line));
		}
		return width;
	}

	/** The height of all lines. */
	public float measureHeight(final String pText) {
		final Paint.FontMetrics metrics = this.paint.getFontMetrics();
		float lineHeight = metrics.descent - metrics.ascent;
		if (lineHeight <= 0) {
			lineHeight = this.size;
		}
		return lineHeight * pText.split("\n", -1).length;
	}
}
