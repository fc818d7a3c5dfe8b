package com.quanevex.evolution;

import java.util.List;

import org.anddev.andengine.b.c.d;

/**
 * Detaches the flamedrill's flames and lightnings from the board, both lists in list order.
 */
class RemoveEntitiesTask implements Runnable {
    final FlamedrillTimerCallback owner;
    private final List first;
    private final List second;

    RemoveEntitiesTask(FlamedrillTimerCallback owner, List first, List second) {
        this.owner = owner;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        for (d sprite : (List<d>) first) {
            owner.activity.boardSprite.c(sprite);
        }
        for (d sprite : (List<d>) second) {
            owner.activity.boardSprite.c(sprite);
        }
    }
}
