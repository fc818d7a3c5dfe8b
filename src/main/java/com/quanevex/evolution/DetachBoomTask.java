package com.quanevex.evolution;

import org.anddev.andengine.b.c.b;

/**
 * Reaches the activity two levels up through owner.owner, then passes the sprite to boardSprite.c.
 */
class DetachBoomTask implements Runnable {
    final BoomFinishCallback owner;
    private final b sprite;
    
    DetachBoomTask(BoomFinishCallback owner, b sprite) {
        this.owner = owner;
        this.sprite = sprite;
    }
    
    @Override
    public void run() {
        owner.owner.activity.boardSprite.c(sprite);
    }
}
