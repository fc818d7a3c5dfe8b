/*
 * Ends the chameleon sequence: when the grow-in modifier from ChameleonDelayListener completes, it
 * reaches the activity through its owner and ends the move there.
 */
package com.quanevex.evolution;

import org.anddev.andengine.b.a.c;

/**
 * Holds no state of its own; owner exists only to reach the activity.
 */
class ChameleonTileListener implements c {
    final ChameleonDelayListener owner;

    ChameleonTileListener(final ChameleonDelayListener owner) {
        super();
        this.owner = owner;
    }

    /**
     * Only the a callback acts, by calling processMatches(false); b is empty.
     */
    @Override
    public void a(final org.anddev.andengine.c.a.c modifier, final org.anddev.andengine.b.b_2 item) {
        owner.activity.processMatches(false);
    }

    @Override
    public void b(final org.anddev.andengine.c.a.c modifier, final org.anddev.andengine.b.b_2 item) {
    }
}
