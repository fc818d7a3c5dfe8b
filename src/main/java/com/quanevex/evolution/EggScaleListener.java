/*
 * Modifier listener with crossed callbacks: untyped b calls typed a, which applies f(0) to the
 * item, and untyped a calls typed b, which reruns match processing.
 */
package com.quanevex.evolution;

import org.anddev.andengine.b.a.c;

class EggScaleListener implements c {
    final GameActivity activity;

    EggScaleListener(final GameActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void a(final org.anddev.andengine.c.a.c modifier, final Object item) {
        b(modifier, (org.anddev.andengine.b.b_2) item);
    }

    @Override
    public void b(final org.anddev.andengine.c.a.c modifier, final Object item) {
        a(modifier, (org.anddev.andengine.b.b_2) item);
    }

    public void a(final org.anddev.andengine.c.a.c modifier, final org.anddev.andengine.b.b_2 item) {
        // The casts in the untyped callbacks throw ClassCastException when the item is not a b_2,
        // so this line is reached only with one.
        item.f(0);
    }

    /**
     * processMatches(false) runs on the b callback.
     */
    public void b(final org.anddev.andengine.c.a.c modifier, final org.anddev.andengine.b.b_2 item) {
        activity.processMatches(false);
    }
}
