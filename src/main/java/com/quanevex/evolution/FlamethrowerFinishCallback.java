/*
 * Called when the flamethrower's finishing animation ends; it posts a LeaveTask for the finished
 * sprite through the activity.
 */
package com.quanevex.evolution;

import org.anddev.andengine.b.c.a;
import org.anddev.andengine.b.c.b;

class FlamethrowerFinishCallback implements a {

    final FlameDisappearTimerCallback owner;

    FlamethrowerFinishCallback(FlameDisappearTimerCallback owner) {
        this.owner = owner;
    }

    @Override
    public void a(b sprite) {
        // owner.owner is the object that holds the activity.
        owner.owner.activity.a(new LeaveTask(this, sprite));
    }

}
