// Stands in for the game engine (AndEngine) API: SpriteBackground, a sprite shown behind a scene's children.
package org.anddev.andengine.b.b.a;

public class c implements IBackground {

	private final org.anddev.andengine.b.c.d sprite;

	public c(final org.anddev.andengine.b.c.d pSprite) {
		this.sprite = pSprite;
	}

	public org.anddev.andengine.b.c.d getSprite() {
		return this.sprite;
	}
}
