/*
 * Runnable posted by DrillFinishCallback with the sprite whose animation ended; it reaches the
 * activity through three owner links: DrillFinishCallback, DrillStartListener, DrillTimerCallback.
 */
package com.quanevex.evolution;

import org.anddev.andengine.b.c.b;

class HideAndLeaveTask implements Runnable {
    private final b sprite;
    final DrillFinishCallback owner;

    HideAndLeaveTask(DrillFinishCallback owner, b sprite) {
        super();
        this.owner = owner;
        this.sprite = sprite;
    }

    /**
     * sprite.u() runs before processMatches(false); dropTiles is not called.
     */
    @Override
    public void run() {
        sprite.u();
        owner.owner.owner.activity.processMatches(false);
    }

}
