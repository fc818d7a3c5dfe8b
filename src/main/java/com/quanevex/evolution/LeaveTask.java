package com.quanevex.evolution;

import org.anddev.andengine.b.c.b;

class LeaveTask implements Runnable {

    private final b scene;
    final FlamethrowerFinishCallback owner;

    LeaveTask(final FlamethrowerFinishCallback owner, final b scene) {
        super();
        this.owner = owner;
        this.scene = scene;
    }

    /**
     * scene.u() runs first, then the activity's dropTiles.
     */
    @Override
    public void run() {
        scene.u();
        owner.owner.owner.activity.dropTiles();
    }

}
