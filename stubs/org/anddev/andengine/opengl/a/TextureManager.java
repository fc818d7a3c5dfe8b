// Stands in for the game engine (AndEngine) API: TextureManager, which loads textures onto the graphics device.
package org.anddev.andengine.opengl.a;

/** Nothing is held on a graphics device here. */
public class TextureManager {

	/** loadTextures */
	public void a(final a_2... pTextures) {
	}

	/** unloadTexture */
	public void b(final a_2 pTexture) {
	}
}
