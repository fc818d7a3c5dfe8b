package com.quanevex.evolution;

import com.quanevex.evolution.audio.EffectType;

import org.anddev.andengine.b.a.c;

class FirstFallListener implements c {
    final DoubleFallRunnable owner;
    
    FirstFallListener(DoubleFallRunnable runnable) {
        owner = runnable;
    }
    
    @Override
    public void b(org.anddev.andengine.c.a.c modifier, org.anddev.andengine.b.b_2 entity) {}
    
    // Once both falling pieces have reported, the fall is complete.
    @Override
    public void a(org.anddev.andengine.c.a.c modifier, org.anddev.andengine.b.b_2 entity) {
        owner.owner.activity.effectManager.play(EffectType.FALL);
        // fallCount is shared with SecondFallListener and reset to 0 before both start, so only
        // the second finisher reaches 2 and calls processMatches.
        owner.owner.activity.fallCount++;
        if (owner.owner.activity.fallCount == 2) owner.owner.activity.processMatches(false);
    }
}
