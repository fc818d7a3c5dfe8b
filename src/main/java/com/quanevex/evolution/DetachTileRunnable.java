/*
 * Passes the sprite to boardSprite.c through the activity reached via owner.owner, then reports
 * the tile to onTileAppear only if promoted is true.
 */
package com.quanevex.evolution;

import com.quanevex.game.Tile;

import org.anddev.andengine.b.c.b;

class DetachTileRunnable implements Runnable {
    final DetachOnFinishListener owner;
    private final b sprite;
    private final boolean promoted;
    private final Tile tile;
    
    DetachTileRunnable(DetachOnFinishListener owner, b sprite, boolean promoted, Tile tile) {
        this.owner = owner;
        this.sprite = sprite;
        this.promoted = promoted;
        this.tile = tile;
    }
    
    @Override
    public void run() {
        owner.owner.activity.boardSprite.c(sprite);
        // Runs after boardSprite.c, so a promoted tile is reported only once its sprite has been
        // handed over.
        if (promoted) owner.owner.activity.onTileAppear(tile);
    }
}
