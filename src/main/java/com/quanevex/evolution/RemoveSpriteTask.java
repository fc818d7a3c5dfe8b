package com.quanevex.evolution;

import org.anddev.andengine.b.c.c;

class RemoveSpriteTask implements Runnable {
    private final c sprite;
    final BonusHideListener owner;

    RemoveSpriteTask(BonusHideListener owner, c sprite) {
        super();
        this.owner = owner;
        this.sprite = sprite;
    }

    /**
     * The sprite goes to activity.scene.c, not to the board.
     */
    @Override
    public void run() {
        owner.activity.scene
                .c(sprite);
    }
}
