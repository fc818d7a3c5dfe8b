// Stands in for the game engine (AndEngine) API: TiledTextureRegion, an image cut into a grid of equal tiles.
package org.anddev.andengine.opengl.a.d;

public class d extends BaseTextureRegion {

	private final int tileColumns;
	private final int tileRows;

	public d(final org.anddev.andengine.opengl.a.a_2 pTexture, final String pAssetPath, final int pWidth, final int pHeight,
			final int pTileColumns, final int pTileRows) {
		super(pTexture, pAssetPath, pWidth, pHeight);
		this.tileColumns = pTileColumns;
		this.tileRows = pTileRows;
	}

	/** getTileWidth */
	public int n() {
		return b() / this.tileColumns;
	}

	/** getTileHeight */
	public int o() {
		return c() / this.tileRows;
	}

	/** getTileCount */
	public int m() {
		return this.tileColumns * this.tileRows;
	}

	/** deepCopy */
	public d s() {
		return new d(f(), getAssetPath(), b(), c(), this.tileColumns, this.tileRows);
	}
}
