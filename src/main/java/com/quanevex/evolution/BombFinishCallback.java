package com.quanevex.evolution;

import org.anddev.andengine.b.c.a;
import org.anddev.andengine.b.c.b;

class BombFinishCallback implements a {
    private final com.quanevex.evolution.game.BodyNode sceneReady;
    private final b scene;
    final BombScaleListener owner;

    BombFinishCallback(final BombScaleListener owner, final com.quanevex.evolution.game.BodyNode sceneReady, final b scene) {
        super();
        this.owner = owner;
        this.sceneReady = sceneReady;
        this.scene = scene;
    }

    /**
     * The argument is ignored; the posted task uses the body node and scene fixed at construction.
     */
    @Override
    public void a(final b paramb) {
        owner.activity.a(new ReleaseAndDetachTask(this, sceneReady, scene));
    }
}
