package com.quanevex.evolution;

import com.quanevex.evolution.audio.EffectType;
import com.quanevex.evolution.game.BodyNode;

import org.anddev.andengine.f.c.b.a;
import org.anddev.andengine.f.c.b.b;

class FlameDisappearTimerCallback implements a {
    final FlamethrowerTimerCallback owner;
    private final BodyNode power;
    
    FlameDisappearTimerCallback(FlamethrowerTimerCallback owner, BodyNode power) {
        this.owner = owner;
        this.power = power;
    }
    
    /**
     * When the timer fires, plays FLAME_DISAPPEAR, hands the handler to b().b, then animates the power
     * shape with FlamethrowerFinishCallback as listener.
     */
    @Override
    public void a(b timerHandler) {
        owner.activity.effectManager.play(EffectType.FLAME_DISAPPEAR);
        owner.activity.b().b(timerHandler);
        ((org.anddev.andengine.b.c.b)power.getShape()).a(60L, false, new FlamethrowerFinishCallback(this));
    }
}
