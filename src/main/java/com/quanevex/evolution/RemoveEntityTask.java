/*
 * Task created by TileDisappearListener for a single b entity; it acts on nothing but the board
 * reached through that listener's activity.
 */
package com.quanevex.evolution;

import org.anddev.andengine.b.c.b;

/**
 * Runnable that passes entity to owner.activity.boardSprite.c when run.
 */
class RemoveEntityTask implements Runnable {
    private final b entity;
    final TileDisappearListener owner;

    RemoveEntityTask(final TileDisappearListener owner, final b entity) {
        super();
        this.owner = owner;
        this.entity = entity;
    }

    @Override
    public void run() {
        owner.activity.boardSprite.c(entity);
    }
}
