package com.quanevex.evolution;

import org.anddev.andengine.b.c.b;

class LeaveAfterHideTask implements Runnable {
    private final b scene;
    final FlamedrillFinishCallback owner;

    LeaveAfterHideTask(final FlamedrillFinishCallback owner, final b scene) {
        super();
        this.owner = owner;
        this.scene = scene;
    }

    /**
     * It calls u() on the scene before dropTiles on the activity.
     */
    @Override
    public void run() {
        scene.u();
        owner.owner.owner.activity.dropTiles();
    }

}
