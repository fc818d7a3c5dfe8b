// Stands in for the game engine (AndEngine) API: TextureManager, which keeps the loaded textures.
package org.anddev.andengine.opengl.a;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TextureManager {

	private final List<a_2> loadedTextures = new ArrayList<a_2>();

	/** loadTextures */
	public void a(final a_2... pTextures) {
		for (final a_2 texture : Arrays.asList(pTextures)) {
			if (!this.loadedTextures.contains(texture)) {
				this.loadedTextures.add(texture);
			}
		}
	}

	/** unloadTexture */
	public void b(final a_2 pTexture) {
		this.loadedTextures.remove(pTexture);
	}

	public boolean isLoaded(final a_2 pTexture) {
		return this.loadedTextures.contains(pTexture);
	}
}
