package com.quanevex.evolution;

import com.quanevex.evolution.audio.EffectType;
import com.quanevex.evolution.game.BodyNode;

import org.anddev.andengine.f.c.b.a;
import org.anddev.andengine.f.c.b.b;

/**
 * Last timer of the flamedrill. Like its flamethrower and drill siblings it plays the disappear
 * sounds (both, as the flamedrill played both lights), unregisters itself and animates the power
 * once with FlamedrillFinishCallback as listener.
 */
class DrillFlameListener implements a {
    final FlamedrillTimerCallback owner;
    private final BodyNode power;

    DrillFlameListener(FlamedrillTimerCallback owner, BodyNode power) {
        this.owner = owner;
        this.power = power;
    }

    @Override
    public void a(b timerHandler) {
        owner.activity.effectManager.play(EffectType.DRILL_DISAPPEAR);
        owner.activity.effectManager.play(EffectType.FLAME_DISAPPEAR);
        owner.activity.b().b(timerHandler);
        ((org.anddev.andengine.b.c.b) power.getShape()).a(60L, false, new FlamedrillFinishCallback(this));
    }
}
