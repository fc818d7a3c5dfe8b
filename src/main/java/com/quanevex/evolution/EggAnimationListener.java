package com.quanevex.evolution;

import org.anddev.andengine.b.c.a;
import org.anddev.andengine.b.c.b;

class EggAnimationListener implements a {

    final GameActivity activity;

    EggAnimationListener(GameActivity activity) {
        this.activity = activity;
    }

    /**
     * The received scene is posted through activity.a inside a DetachEggTask.
     */
    @Override
    public void a(b paramBubbleScene) {
        activity.a(new DetachEggTask(this, paramBubbleScene));
    }

}
