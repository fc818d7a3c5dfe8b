// Stands in for the game engine (AndEngine) API: SpriteBackground, a sprite shown behind a scene's children.
package org.anddev.andengine.b.b.a;

public class c implements IBackground {

	public c(final org.anddev.andengine.b.c.d pSprite) {
	}
}
