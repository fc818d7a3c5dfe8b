package com.quanevex.evolution;

import org.anddev.andengine.b.c.a;
import org.anddev.andengine.b.c.b;

class EggAnimationListener implements a {

    final GameActivity activity;

    EggAnimationListener(GameActivity activity) {
        this.activity = activity;
    }

    /**
     * The egg sprite whose animation ended is posted through activity.a inside a DetachEggTask.
     */
    @Override
    public void a(b sprite) {
        activity.a(new DetachEggTask(this, sprite));
    }

}
