package com.quanevex.evolution;

import org.anddev.andengine.b.c.a;
import org.anddev.andengine.b.c.b;

class FlamethrowerFinishCallback implements a {

    final FlameDisappearTimerCallback owner;

    FlamethrowerFinishCallback(FlameDisappearTimerCallback owner) {
        this.owner = owner;
    }

    @Override
    public void a(b paramBubbleScene) {
        // The argument is posted in a LeaveTask, reached through owner.owner.activity.
        owner.owner.activity.a(new LeaveTask(this, paramBubbleScene));
    }

}
