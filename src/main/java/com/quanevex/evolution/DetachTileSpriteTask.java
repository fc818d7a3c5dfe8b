package com.quanevex.evolution;

import org.anddev.andengine.b.c.b;

/**
 * When run, hands one sprite to boardSprite.c through the owning listener's activity.
 */
class DetachTileSpriteTask implements Runnable {
    final TileRemoveListener owner;
    private final b sprite;
    
    DetachTileSpriteTask(TileRemoveListener owner, b sprite) {
        this.owner = owner;
        this.sprite = sprite;
    }
    
    @Override
    public void run() {
        owner.activity.boardSprite.c(sprite);
    }
}
