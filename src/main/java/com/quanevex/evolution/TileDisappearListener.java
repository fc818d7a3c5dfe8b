package com.quanevex.evolution;

import org.anddev.andengine.b.a.c;
import org.anddev.andengine.b.c.b;

/**
 * Listener of the shrink in onTileRemoved. When it ends, the tile sprite is detached and the boom
 * that onTileRemoved attached plays once and is then detached.
 */
class TileDisappearListener implements c {

    private final b boomSprite;
    private final b sprite;
    final GameActivity activity;

    TileDisappearListener(final GameActivity activity, final b boomSprite, final b sprite) {
        super();
        this.activity = activity;
        this.boomSprite = boomSprite;
        this.sprite = sprite;
    }

    @Override
    public void a(final org.anddev.andengine.c.a.c modifier, final org.anddev.andengine.b.b_2 item) {
        activity.a(new RemoveEntityTask(this, sprite));
        boomSprite.a(60L, false, new BoomFinishCallback(this, boomSprite));
    }

    @Override
    public void b(final org.anddev.andengine.c.a.c modifier, final org.anddev.andengine.b.b_2 item) {
    }

}
