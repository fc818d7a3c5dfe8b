package com.quanevex.evolution;

import com.quanevex.game.Tile;

import org.anddev.andengine.b.a.c;
import org.anddev.andengine.b.c.b;

class TileRemoveListener implements c {
    private final b boomSprite;
    private final b sprite;
    private final boolean promoted;
    private final Tile tile;
    final GameActivity activity;

    TileRemoveListener(final GameActivity activity, final b boomSprite, final b sprite, final boolean promoted, final Tile tile) {
        super();
        this.activity = activity;
        this.boomSprite = boomSprite;
        this.sprite = sprite;
        this.promoted = promoted;
        this.tile = tile;
    }

    @Override
    public void a(final org.anddev.andengine.c.a.c modifier, final org.anddev.andengine.b.b_2 item) {
        // The a callback does three steps in this order: it posts a DetachTileSpriteTask for
        // sprite, attaches boomSprite to the board, then plays it with a DetachOnFinishListener.
        activity.a(new DetachTileSpriteTask(this, sprite));
        activity.boardSprite.b(boomSprite);
        boomSprite.a(60, false, new DetachOnFinishListener(this, boomSprite, promoted, tile));
    }

    /**
     * The b callback does nothing; all the work happens on a.
     */
    @Override
    public void b(final org.anddev.andengine.c.a.c modifier, final org.anddev.andengine.b.b_2 item) {
    }
}
