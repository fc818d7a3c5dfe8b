package com.quanevex.evolution;

import com.quanevex.game.Tile;

import org.anddev.andengine.b.c.b;

class DetachTileRunnable implements Runnable {
    final DetachOnFinishListener owner;
    private final b sprite;
    private final boolean detach;
    private final Tile target;
    
    DetachTileRunnable(DetachOnFinishListener listener, b shape, boolean flag, Tile tile) {
        owner = listener;
        sprite = shape;
        detach = flag;
        target = tile;
    }
    
    @Override
    public void run() {
        owner.owner.activity.boardSprite.c(sprite);
        if (detach) owner.owner.activity.onTileAppear(target);
    }
}
