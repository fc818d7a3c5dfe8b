package com.quanevex.evolution;

import org.anddev.andengine.b.c.b;

class ReleaseAndDetachTask implements Runnable {
    private final com.quanevex.evolution.game.BodyNode drill;
    private final b scene;
    final BombFinishCallback owner;

    ReleaseAndDetachTask(BombFinishCallback owner, com.quanevex.evolution.game.BodyNode drill, b scene) {
        super();
        this.owner = owner;
        this.drill = drill;
        this.scene = scene;
    }

    /**
     * The drill sprite goes to boardSprite.c before the scene itself.
     */
    @Override
    public void run() {
        owner.owner.activity.boardSprite.c(drill.getShape());
        owner.owner.activity.boardSprite.c(scene);
    }
}
