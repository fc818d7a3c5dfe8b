package com.quanevex.evolution.game;

import com.quanevex.game.Tile;
import com.quanevex.game.TileType;

public class ShapeNode extends Tile {

	private org.anddev.andengine.b.c.b sprite;

	public ShapeNode(TileType type) {
		super(type);
	}

	/**
	 * Returns the stored sprite; it is null until setSprite is called.
	 */
	@Override
	public org.anddev.andengine.b.c.b getSprite() {
		return sprite;
	}

	public void setSprite(org.anddev.andengine.b.c.b sprite) {
		this.sprite = sprite;
	}

}
