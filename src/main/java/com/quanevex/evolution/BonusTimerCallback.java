package com.quanevex.evolution;

import org.anddev.andengine.b.c.c;
import org.anddev.andengine.f.c.b.a;
import org.anddev.andengine.f.c.b.b;

class BonusTimerCallback implements a {
    private final c label;
    private final org.anddev.andengine.b.a.k delayModifier;
    final GameActivity activity;

    BonusTimerCallback(final GameActivity activity, final c label, final org.anddev.andengine.b.a.k delayModifier) {
        super();
        this.activity = activity;
        this.label = label;
        this.delayModifier = delayModifier;
    }

    /**
     * The timer is unregistered from the scene first, and only then does the label start delayModifier.
     */
    @Override
    public void a(final b timerHandler) {
        activity.scene.b(timerHandler);
        label.a(delayModifier);
    }
}
