/*
 * Called when the flamedrill power's 60L animation from DrillFlameListener ends; it posts a
 * LeaveAfterHideTask for that sprite.
 */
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
    public void a(final b sprite) {
        // The activity sits two levels up, through DrillFlameListener and then
        // FlamedrillTimerCallback.
        owner.owner.activity.a(new LeaveAfterHideTask(this, sprite));
    }

}
