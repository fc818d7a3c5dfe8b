package com.quanevex.evolution;

import org.anddev.andengine.b.c.b;

/**
 * Passes one sprite to boardSprite.c through the owning EggAnimationListener's activity.
 */
class DetachEggTask implements Runnable {
    final EggAnimationListener owner;
    private final b sprite;
    
    DetachEggTask(EggAnimationListener owner, b sprite) {
        this.owner = owner;
        this.sprite = sprite;
    }
    
    @Override
    public void run() {
        owner.activity.boardSprite.c(sprite);
    }
}
