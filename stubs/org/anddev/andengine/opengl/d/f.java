// Stands in for the game engine (AndEngine) API: StrokeFont, a font drawn with an outline.
package org.anddev.andengine.opengl.d;

import android.graphics.Typeface;

public class f extends e {

	private final float strokeWidth;

	public f(final org.anddev.andengine.opengl.a.a_2 pTexture, final Typeface pTypeface, final float pSize,
			final boolean pAntiAlias, final int pColor, final float pStrokeWidth, final int pStrokeColor) {
		super(pTexture, pTypeface, pSize, pAntiAlias, pColor);
		this.strokeWidth = pStrokeWidth;
	}

	/** The outline adds its width on both sides. */
	@Override
	public float measureWidth(final String pText) {
		return super.measureWidth(pText) + 2 * this.strokeWidth;
	}
}
