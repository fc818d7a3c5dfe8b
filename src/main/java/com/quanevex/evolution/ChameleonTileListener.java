package com.quanevex.evolution;

import org.anddev.andengine.b.a.c;

class ChameleonTileListener implements c {
    final ChameleonDelayListener owner;

    ChameleonTileListener(final ChameleonDelayListener owner) {
        super();
        this.owner = owner;
    }

    /**
     * Untyped callbacks forward to the typed ones with the same letter; item must be a b_2.
     */
    @Override
    public void a(final org.anddev.andengine.c.a.c modifier, final Object item) {
        a(modifier, (org.anddev.andengine.b.b_2) item);
    }

    @Override
    public void b(final org.anddev.andengine.c.a.c modifier, final Object item) {
        b(modifier, (org.anddev.andengine.b.b_2) item);
    }

    /**
     * Only the a callback acts, by calling processMatches(false); b is empty.
     */
    public void a(final org.anddev.andengine.c.a.c modifier, final org.anddev.andengine.b.b_2 item) {
        owner.activity.processMatches(false);
    }

    public void b(final org.anddev.andengine.c.a.c modifier, final org.anddev.andengine.b.b_2 item) {
    }
}
