package com.quanevex.evolution;

import org.anddev.andengine.b.c.b;

/**
 * When run, hands one sprite to boardSprite.c through the owning listener's activity.
 */
class DetachTileSpriteTask implements Runnable {
    final TileRemoveListener owner;
    private final b sprite;
    
    DetachTileSpriteTask(TileRemoveListener delayedsceneswitchlistener, b shape) {
        owner = delayedsceneswitchlistener;
        sprite = shape;
    }
    
    @Override
    public void run() {
        owner.activity.boardSprite.c(sprite);
    }
}
