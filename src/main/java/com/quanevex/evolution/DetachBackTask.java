/*
 * Runnable created with a ChameleonDelayListener, whose only use here is to reach the activity;
 * run acts on the single b_2 captured at construction.
 */
package com.quanevex.evolution;

class DetachBackTask implements Runnable {
    private final org.anddev.andengine.b.b_2 item;
    final ChameleonDelayListener owner;

    DetachBackTask(ChameleonDelayListener owner, org.anddev.andengine.b.b_2 item) {
        super();
        this.owner = owner;
        this.item = item;
    }

    /**
     * It passes the stored b_2 to owner.activity.boardSprite.c.
     */
    @Override
    public void run() {
        owner.activity.boardSprite.c(item);
    }
}
