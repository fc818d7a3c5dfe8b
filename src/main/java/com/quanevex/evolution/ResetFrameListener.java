/*
 * When called back with a sprite, it passes 0 to that sprite's a method;
 * IdleAnimationTimerCallback registers it.
 */
package com.quanevex.evolution;

import org.anddev.andengine.b.c.a;
import org.anddev.andengine.b.c.b;

class ResetFrameListener implements a {
    final IdleAnimationTimerCallback owner;
    
    ResetFrameListener(IdleAnimationTimerCallback callback) {
        owner = callback;
    }
    
    @Override
    public void a(b animated) {
        animated.a(0);
    }
}
