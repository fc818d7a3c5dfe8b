package com.quanevex.evolution;

import org.anddev.andengine.b.c.a;
import org.anddev.andengine.b.c.b;

/**
 * Listener of the unboom animation in onTileAppear. When it ends, the effect sprite is detached
 * and the tile starts to grow.
 */
class TileAppearListener implements a {

    private final b boomSprite;
    private final b sprite;
    private final org.anddev.andengine.b.a.n scaleModifier;
    final GameActivity activity;

    TileAppearListener(final GameActivity activity, final b boomSprite, final b sprite,
            final org.anddev.andengine.b.a.n scaleModifier) {
        super();
        this.activity = activity;
        this.boomSprite = boomSprite;
        this.sprite = sprite;
        this.scaleModifier = scaleModifier;
    }

    @Override
    public void a(final b animated) {
        activity.a(new DetachAndReleaseTask(this, boomSprite, sprite, scaleModifier));
    }

}
