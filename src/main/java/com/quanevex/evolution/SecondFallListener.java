package com.quanevex.evolution;

import com.quanevex.evolution.audio.EffectType;

import org.anddev.andengine.b.a.c;

class SecondFallListener implements c {
    final DoubleFallRunnable owner;
    
    SecondFallListener(DoubleFallRunnable runnable) {
        owner = runnable;
    }
    
    @Override
    public void b(org.anddev.andengine.c.a.c modifier, org.anddev.andengine.b.b_2 entity) {}
    
    // Once both falling pieces have reported, the fall is complete.
    @Override
    public void a(org.anddev.andengine.c.a.c modifier, org.anddev.andengine.b.b_2 entity) {
        owner.owner.activity.effectManager.play(EffectType.FALL);
        // Shares fallCount with FirstFallListener; finishing order does not matter, since
        // whichever one increments it to 2 calls processMatches once.
        owner.owner.activity.fallCount++;
        if (owner.owner.activity.fallCount == 2) owner.owner.activity.processMatches(false);
    }
}
