package com.quanevex.evolution;

import org.anddev.andengine.b.c.b;

class HideAndLeaveTask implements Runnable {
    private final b scene;
    final DrillFinishCallback owner;

    HideAndLeaveTask(DrillFinishCallback owner, b scene) {
        super();
        this.owner = owner;
        this.scene = scene;
    }

    /**
     * scene.u() runs before processMatches(false); dropTiles is not called.
     */
    @Override
    public void run() {
        scene.u();
        owner.owner.owner.activity.processMatches(false);
    }

}
