/*
 * Runnable posted by BombFinishCallback carrying a power node and its boom sprite; run reaches the
 * activity through owner.owner and passes both to boardSprite.c, taking the shape from the node at
 * run time.
 */
package com.quanevex.evolution;

import org.anddev.andengine.b.c.b;

class ReleaseAndDetachTask implements Runnable {
    private final com.quanevex.evolution.game.BodyNode power;
    private final b boomSprite;
    final BombFinishCallback owner;

    ReleaseAndDetachTask(BombFinishCallback owner, com.quanevex.evolution.game.BodyNode power, b boomSprite) {
        super();
        this.owner = owner;
        this.power = power;
        this.boomSprite = boomSprite;
    }

    /**
     * The power's shape goes to boardSprite.c before the boom sprite.
     */
    @Override
    public void run() {
        owner.owner.activity.boardSprite.c(power.getShape());
        owner.owner.activity.boardSprite.c(boomSprite);
    }
}
