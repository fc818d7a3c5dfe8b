// Stands in for the game engine (AndEngine) API: BaseTextureRegion, an image of a texture with its size.
package org.anddev.andengine.opengl.a.d;

public abstract class BaseTextureRegion {

	private final org.anddev.andengine.opengl.a.a_2 texture;
	private final String assetPath;
	private final int width;
	private final int height;
	private final org.anddev.andengine.opengl.e.BufferObject textureBuffer = new org.anddev.andengine.opengl.e.BufferObject();

	protected BaseTextureRegion(final org.anddev.andengine.opengl.a.a_2 pTexture, final String pAssetPath,
			final int pWidth, final int pHeight) {
		this.texture = pTexture;
		this.assetPath = pAssetPath;
		this.width = pWidth;
		this.height = pHeight;
	}

	/** getWidth */
	public int b() {
		return this.width;
	}

	/** getHeight */
	public int c() {
		return this.height;
	}

	/** getTexture */
	public org.anddev.andengine.opengl.a.a_2 f() {
		return this.texture;
	}

	/** getTextureBuffer */
	public org.anddev.andengine.opengl.e.BufferObject g() {
		return this.textureBuffer;
	}

	/** The asset the image was read from. */
	public String getAssetPath() {
		return this.assetPath;
	}
}
