// Stands in for the game engine (AndEngine) API: TextureRegion, a whole image of a texture.
package org.anddev.andengine.opengl.a.d;

public class b extends BaseTextureRegion {

	public b(final org.anddev.andengine.opengl.a.a_2 pTexture, final String pAssetPath, final int pWidth, final int pHeight) {
		super(pTexture, pAssetPath, pWidth, pHeight);
	}
}
