package com.quanevex.evolution;

import org.anddev.andengine.b.c.c;
import org.anddev.andengine.f.c.b.a;
import org.anddev.andengine.f.c.b.b;

class BonusTimerCallback implements a {
    private final c listener;
    private final org.anddev.andengine.b.a.k sceneTo;
    final GameActivity activity;

    BonusTimerCallback(final GameActivity activity, final c listener, final org.anddev.andengine.b.a.k sceneTo) {
        super();
        this.activity = activity;
        this.listener = listener;
        this.sceneTo = sceneTo;
    }

    /**
     * The dismissed scene goes to scene.b first, and only then does listener.a receive sceneTo.
     */
    @Override
    public void a(final b paramBubbleScene) {
        activity.scene.b(paramBubbleScene);
        listener.a(sceneTo);
    }
}
