// Stands in for the game engine (AndEngine) API: Sprite, a shape showing a texture region at the region's size.
package org.anddev.andengine.b.c;

public class c extends d {

	private final org.anddev.andengine.opengl.a.d.b textureRegion;

	public c(final float pX, final float pY, final org.anddev.andengine.opengl.a.d.b pTextureRegion) {
		super(pX, pY, pTextureRegion.b(), pTextureRegion.c());
		this.textureRegion = pTextureRegion;
	}

	public org.anddev.andengine.opengl.a.d.b getTextureRegion() {
		return this.textureRegion;
	}
}
