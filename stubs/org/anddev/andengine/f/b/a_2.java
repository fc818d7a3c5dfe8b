// Stands in for the game engine (AndEngine) API: Camera, the part of the scene shown on the surface.
package org.anddev.andengine.f.b;

public class a_2 {

	private final float width;
	private final float height;

	public a_2(final float pX, final float pY, final float pWidth, final float pHeight) {
		this.width = pWidth;
		this.height = pHeight;
	}

	/** getWidth */
	public float e() {
		return this.width;
	}

	public float getHeight() {
		return this.height;
	}
}
