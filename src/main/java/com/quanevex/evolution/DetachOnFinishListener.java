package com.quanevex.evolution;

import com.quanevex.game.Tile;

import org.anddev.andengine.b.c.a;
import org.anddev.andengine.b.c.b;

class DetachOnFinishListener implements a {
    final TileRemoveListener owner;
    private final b sprite;
    private final boolean promoted;
    private final Tile tile;
    
    DetachOnFinishListener(TileRemoveListener owner, b sprite, boolean promoted, Tile tile) {
        this.owner = owner;
        this.sprite = sprite;
        this.promoted = promoted;
        this.tile = tile;
    }
    
    /**
     * Does no work in the callback itself; it posts a DetachTileRunnable through activity.a
     * carrying the sprite, the promoted flag and the tile.
     */
    @Override
    public void a(b animated) {
        owner.activity.a(new DetachTileRunnable(this, sprite, promoted, tile));
    }
}
