/*
 * Runnable that, with a GameActivity and one d sprite, calls u() on the sprite and then reruns the
 * activity's match processing with false.
 */
package com.quanevex.evolution;

import org.anddev.andengine.b.c.d;

class ClearTask implements Runnable {

    private final d powerSprite;
    final GameActivity activity;

    ClearTask(final GameActivity activity, final d powerSprite) {
        super();
        this.activity = activity;
        this.powerSprite = powerSprite;
    }

    /**
     * powerSprite.u() runs before processMatches(false).
     */
    @Override
    public void run() {
        powerSprite.u();
        activity.processMatches(false);
    }
}
