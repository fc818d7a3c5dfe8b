package com.quanevex.evolution;

import org.anddev.andengine.b.c.a;
import org.anddev.andengine.b.c.b;

class BoomFinishCallback implements a {

    private final b boomSprite;
    final TileDisappearListener owner;

    BoomFinishCallback(final TileDisappearListener owner, final b boomSprite) {
        super();
        this.owner = owner;
        this.boomSprite = boomSprite;
    }

    /**
     * The argument is ignored; DetachBoomTask gets the boom sprite stored at construction.
     */
    @Override
    public void a(final b sprite) {
        owner.activity.a(new DetachBoomTask(this, boomSprite));
    }

}
