package com.quanevex.evolution;

import org.anddev.andengine.b.c.b;

class LeaveAfterHideTask implements Runnable {
    private final b sprite;
    final FlamedrillFinishCallback owner;

    LeaveAfterHideTask(final FlamedrillFinishCallback owner, final b sprite) {
        super();
        this.owner = owner;
        this.sprite = sprite;
    }

    /**
     * It calls u() on the sprite before dropTiles on the activity.
     */
    @Override
    public void run() {
        sprite.u();
        owner.owner.owner.activity.dropTiles();
    }

}
