package com.quanevex.evolution;

import org.anddev.andengine.b.a.c;
import org.anddev.andengine.f.c.b.b;

class BonusShowListener implements c {
    private final b timer;
    final GameActivity activity;

    BonusShowListener(final GameActivity activity, final b timer) {
        super();
        this.activity = activity;
        this.timer = timer;
    }

    /**
     * The untyped a goes to the typed b and the untyped b to the typed a, so the timer is registered
     * on the scene when the scale-in finishes.
     */
    @Override
    public void a(final org.anddev.andengine.c.a.c modifier, final Object item) {
        b(modifier, (org.anddev.andengine.b.b_2) item);
    }

    @Override
    public void b(final org.anddev.andengine.c.a.c modifier, final Object item) {
        a(modifier, (org.anddev.andengine.b.b_2) item);
    }

    public void a(final org.anddev.andengine.c.a.c modifier, final org.anddev.andengine.b.b_2 item) {
        // do nothing
    }

    public void b(final org.anddev.andengine.c.a.c modifier, final org.anddev.andengine.b.b_2 item) {
        activity.scene.a(timer);
    }
}
