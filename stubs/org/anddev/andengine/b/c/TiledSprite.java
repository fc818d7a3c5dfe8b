// Stands in for the game engine (AndEngine) API: TiledSprite, a sprite showing one tile of a tiled region at the tile size.
package org.anddev.andengine.b.c;

public class TiledSprite extends d {

	private final org.anddev.andengine.opengl.a.d.d textureRegion;
	private int currentTileIndex;

	public TiledSprite(final float pX, final float pY, final org.anddev.andengine.opengl.a.d.d pTextureRegion) {
		this(pX, pY, pTextureRegion, null);
	}

	public TiledSprite(final float pX, final float pY, final org.anddev.andengine.opengl.a.d.d pTextureRegion,
			final org.anddev.andengine.opengl.b.a pVertexBuffer) {
		super(pX, pY, pTextureRegion.n(), pTextureRegion.o());
		this.textureRegion = pTextureRegion;
	}

	/** getTextureRegion */
	public org.anddev.andengine.opengl.a.d.d j() {
		return this.textureRegion;
	}

	/** getCurrentTileIndex */
	public int n() {
		return this.currentTileIndex;
	}

	/** Shows a tile; an index outside the region's tiles is ignored. */
	protected void setCurrentTileIndex(final int pTileIndex) {
		if (pTileIndex >= 0 && pTileIndex < this.textureRegion.m()) {
			this.currentTileIndex = pTileIndex;
		}
	}
}
