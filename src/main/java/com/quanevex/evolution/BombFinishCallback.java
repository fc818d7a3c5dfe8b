package com.quanevex.evolution;

import org.anddev.andengine.b.c.a;
import org.anddev.andengine.b.c.b;

class BombFinishCallback implements a {
    private final com.quanevex.evolution.game.BodyNode power;
    private final b boomSprite;
    final BombScaleListener owner;

    BombFinishCallback(final BombScaleListener owner, final com.quanevex.evolution.game.BodyNode power, final b boomSprite) {
        super();
        this.owner = owner;
        this.power = power;
        this.boomSprite = boomSprite;
    }

    /**
     * The argument is ignored; the posted task uses the power and boom sprite fixed at construction.
     */
    @Override
    public void a(final b sprite) {
        owner.activity.a(new ReleaseAndDetachTask(this, power, boomSprite));
    }
}
