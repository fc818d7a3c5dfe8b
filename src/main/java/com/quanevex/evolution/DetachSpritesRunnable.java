package com.quanevex.evolution;

import java.util.List;

import org.anddev.andengine.b.c.d;

/**
 * Passes every sprite in the list to boardSprite.c in list order; an empty list does nothing.
 */
class DetachSpritesRunnable implements Runnable {
    final FlamethrowerTimerCallback owner;
    private final List sprites;
    
    DetachSpritesRunnable(FlamethrowerTimerCallback owner, List sprites) {
        this.owner = owner;
        this.sprites = sprites;
    }
    
    @Override
    public void run() {
        for(d sprite : (List<d>) sprites) {
            owner.activity.boardSprite.c(sprite);
        }
    }
}
