package com.quanevex.evolution;

/**
 * Runnable that passes entity to activity.boardSprite.c; owner serves only to reach the activity.
 */
class DetachEntityTask implements Runnable {
    private final org.anddev.andengine.b.b_2 entity;
    final BombScaleListener owner;

    DetachEntityTask(final BombScaleListener owner, final org.anddev.andengine.b.b_2 entity) {
        super();
        this.owner = owner;
        this.entity = entity;
    }

    @Override
    public void run() {
        owner.activity.boardSprite.c(entity);
    }
}
