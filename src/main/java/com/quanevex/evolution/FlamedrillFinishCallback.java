package com.quanevex.evolution;

import org.anddev.andengine.b.c.a;
import org.anddev.andengine.b.c.b;

class FlamedrillFinishCallback implements a {
    final DrillFlameListener owner;

    FlamedrillFinishCallback(final DrillFlameListener owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void a(final b paramBubbleScene) {
        // Two owner links lead to the activity; LeaveAfterHideTask receives the argument as given.
        owner.owner.activity.a(new LeaveAfterHideTask(this, paramBubbleScene));
    }

}
