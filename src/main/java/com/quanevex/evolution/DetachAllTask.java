/*
 * Runnable that walks a list of entities and hands each one to boardSprite.c on the activity
 * reached through its DrillTimerCallback owner.
 */
package com.quanevex.evolution;

import java.util.List;

import org.anddev.andengine.b.c.d;

class DetachAllTask implements Runnable {
    private final List entities;
    final DrillTimerCallback owner;

    DetachAllTask(final DrillTimerCallback owner, final List entities) {
        super();
        this.owner = owner;
        this.entities = entities;
    }

    @Override
    public void run() {
        // The raw list is cast unchecked, so a non-d element throws here; an empty list does
        // nothing.
        for (d node : (List<d>) entities) {
            owner.activity.boardSprite.c(node);
        }
    }
}
