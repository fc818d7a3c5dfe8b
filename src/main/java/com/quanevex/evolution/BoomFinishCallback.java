package com.quanevex.evolution;

import org.anddev.andengine.b.c.a;
import org.anddev.andengine.b.c.b;

class BoomFinishCallback implements a {

    private final b scene;
    final TileDisappearListener owner;

    BoomFinishCallback(final TileDisappearListener owner, final b scene) {
        super();
        this.owner = owner;
        this.scene = scene;
    }

    /**
     * The argument is ignored; DetachBoomTask gets the scene stored at construction.
     */
    @Override
    public void a(final b paramBubbleScene) {
        owner.activity.a(new DetachBoomTask(this, scene));
    }

}
