package com.quanevex.evolution;

import com.quanevex.evolution.audio.EffectType;

import org.anddev.andengine.f.c.b.a;
import org.anddev.andengine.f.c.b.b;

class DrillStartListener implements a {
    private final com.quanevex.evolution.game.BodyNode drill;
    final DrillTimerCallback owner;

    DrillStartListener(DrillTimerCallback owner, com.quanevex.evolution.game.BodyNode drill) {
        super();
        this.owner = owner;
        this.drill = drill;
    }

    /**
     * Order matters: the DRILL_DISAPPEAR effect plays, the timer is unregistered, then the
     * drill sprite's a starts with DrillFinishCallback.
     */
    @Override
    public void a(final b timerHandler) {
        owner.activity.effectManager.play(EffectType.DRILL_DISAPPEAR);
        owner.activity.b().b(timerHandler);
        ((org.anddev.andengine.b.c.b) drill.getShape())
                .a(60, false, new DrillFinishCallback(this));
    }
}
