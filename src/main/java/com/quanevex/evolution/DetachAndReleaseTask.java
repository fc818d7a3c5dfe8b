package com.quanevex.evolution;

import org.anddev.andengine.b.c.b;

class DetachAndReleaseTask implements Runnable {
    private final b entity;
    private final org.anddev.andengine.b.a.n callback;
    final TileAppearListener owner;

    DetachAndReleaseTask(TileAppearListener owner, b entity, b scene, org.anddev.andengine.b.a.n callback) {
        super();
        this.owner = owner;
        this.entity = entity;
        this.scene = scene;
        this.callback = callback;

    }

    /**
     * It is final although declared after the constructor; the constructor still assigns it once.
     */
    private final b scene;

    /**
     * entity is handed to activity.boardSprite.c before callback is passed to scene.a.
     */
    @Override
    public void run() {
        owner.activity.boardSprite.c(entity);
        scene.a(callback);
    }
}
