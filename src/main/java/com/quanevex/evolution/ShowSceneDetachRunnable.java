package com.quanevex.evolution;

import org.anddev.andengine.b.c.b;

/**
 * Passes one sprite to boardSprite.c through the owning ShowSceneCallback's activity.
 */
class ShowSceneDetachRunnable implements Runnable {
    final ShowSceneCallback owner;
    private final b sprite;
    
    ShowSceneDetachRunnable(ShowSceneCallback showscenecallback, b shape) {
        owner = showscenecallback;
        sprite = shape;
    }
    
    @Override
    public void run() {
        owner.activity.boardSprite.c(sprite);
    }
}
