/*
 * Runnable bound to a FlamethrowerFinishCallback and one sprite; the activity is reached through
 * owner.owner.owner, so every link in that chain must be set.
 */
package com.quanevex.evolution;

import org.anddev.andengine.b.c.b;

class LeaveTask implements Runnable {

    private final b sprite;
    final FlamethrowerFinishCallback owner;

    LeaveTask(final FlamethrowerFinishCallback owner, final b sprite) {
        super();
        this.owner = owner;
        this.sprite = sprite;
    }

    /**
     * sprite.u() runs first, then the activity's dropTiles.
     */
    @Override
    public void run() {
        sprite.u();
        owner.owner.owner.activity.dropTiles();
    }

}
