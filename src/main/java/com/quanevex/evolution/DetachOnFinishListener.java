package com.quanevex.evolution;

import com.quanevex.game.Tile;

import org.anddev.andengine.b.c.a;
import org.anddev.andengine.b.c.b;

class DetachOnFinishListener implements a {
    final TileRemoveListener owner;
    private final b sprite;
    private final boolean detach;
    private final Tile target;
    
    DetachOnFinishListener(TileRemoveListener delayedsceneswitchlistener, b shape, boolean flag, Tile tile) {
        owner = delayedsceneswitchlistener;
        sprite = shape;
        detach = flag;
        target = tile;
    }
    
    /**
     * Does no work in the callback itself; it posts a DetachTileRunnable through activity.a
     * carrying the sprite, flag and tile.
     */
    @Override
    public void a(b animated) {
        owner.activity.a(new DetachTileRunnable(this, sprite, detach, target));
    }
}
