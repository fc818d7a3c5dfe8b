// Stands in for the game engine (AndEngine) API: BaseSprite, the common base of Sprite and the tiled sprites.
package org.anddev.andengine.b.c;

public abstract class d extends org.anddev.andengine.b.d.c {

	protected d(final float pX, final float pY, final float pWidth, final float pHeight) {
		super(pX, pY, pWidth, pHeight);
	}
}
