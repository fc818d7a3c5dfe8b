package com.quanevex.evolution;

import org.anddev.andengine.b.c.d;

class ClearTask implements Runnable {

    private final d scene;
    final GameActivity activity;

    ClearTask(final GameActivity activity, final d scene) {
        super();
        this.activity = activity;
        this.scene = scene;
    }

    /**
     * scene.u() runs before processMatches(false).
     */
    @Override
    public void run() {
        scene.u();
        activity.processMatches(false);
    }
}
