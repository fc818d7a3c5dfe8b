/*
 * Animation-end callback whose a wraps the finished sprite in a HideAndLeaveTask and posts it
 * through the activity two owners up.
 */
package com.quanevex.evolution;

import org.anddev.andengine.b.c.a;
import org.anddev.andengine.b.c.b;

class DrillFinishCallback implements a {
    final DrillStartListener owner;

    DrillFinishCallback(DrillStartListener owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void a(final b sprite) {
        owner.owner.activity.a(new HideAndLeaveTask(this, sprite));
    }
}
