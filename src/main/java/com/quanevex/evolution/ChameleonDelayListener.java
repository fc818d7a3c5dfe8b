package com.quanevex.evolution;

import com.quanevex.evolution.game.ShapeNode;

import org.anddev.andengine.b.a.c;

/**
 * Listener of the chameleon's delay in onItemPlaced. When it ends, the chameleon is detached and
 * the tile Game created in its place grows on the board; ChameleonTileListener then ends the turn.
 */
class ChameleonDelayListener implements c {

    private final ShapeNode tile;
    final GameActivity activity;

    ChameleonDelayListener(final GameActivity activity, final ShapeNode tile) {
        super();
        this.activity = activity;
        this.tile = tile;
    }

    @Override
    public void a(final org.anddev.andengine.c.a.c modifier, final org.anddev.andengine.b.b_2 item) {
        activity.a(new DetachBackTask(this, item));
        final org.anddev.andengine.b.c.b sprite = tile.getSprite();
        sprite.c(tile.getColumn() * activity.scaleX, tile.getRow() * activity.scaleY);
        sprite.e(sprite.c() / 2.0F, sprite.d() / 2.0F);
        sprite.f(0.0F);
        activity.boardSprite.b(sprite);
        final org.anddev.andengine.b.a.n scaleModifier = new org.anddev.andengine.b.a.n(0.3F, 0.0F, 1.0F,
                new ChameleonTileListener(this));
        scaleModifier.a(true);
        sprite.a(scaleModifier);
    }

    @Override
    public void b(final org.anddev.andengine.c.a.c modifier, final org.anddev.andengine.b.b_2 item) {
    }

}
