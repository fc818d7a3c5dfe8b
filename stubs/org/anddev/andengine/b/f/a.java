// Stands in for the game engine (AndEngine) API: Rectangle, a plain coloured shape.
package org.anddev.andengine.b.f;

public class a extends org.anddev.andengine.b.d.c {

	public a(final float pX, final float pY, final float pWidth, final float pHeight) {
		super(pX, pY, pWidth, pHeight);
	}
}
