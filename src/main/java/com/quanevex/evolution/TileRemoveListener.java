package com.quanevex.evolution;

import com.quanevex.game.Tile;

import org.anddev.andengine.b.a.c;
import org.anddev.andengine.b.c.b;

/**
 * Untyped modifier callbacks forward to the typed overloads with the same letter; item must be a
 * b_2, or the cast throws ClassCastException.
 */
class TileRemoveListener implements c {
    private final b scene;
    private final b nextScene;
    private final boolean soundEnabled;
    private final Tile settings;
    final GameActivity activity;

    TileRemoveListener(final GameActivity activity, final b scene, final b nextScene, final boolean soundEnabled, final Tile settings) {
        super();
        this.activity = activity;
        this.scene = scene;
        this.nextScene = nextScene;
        this.soundEnabled = soundEnabled;
        this.settings = settings;
    }

    @Override
    public void a(final org.anddev.andengine.c.a.c modifier, final Object item) {
        a(modifier, (org.anddev.andengine.b.b_2) item);
    }

    @Override
    public void b(final org.anddev.andengine.c.a.c modifier, final Object item) {
        b(modifier, (org.anddev.andengine.b.b_2) item);
    }

    public void a(final org.anddev.andengine.c.a.c modifier, final org.anddev.andengine.b.b_2 item) {
        // The a callback does three steps in this order: it posts a DetachTileSpriteTask for
        // nextScene, attaches scene to the board, then calls scene.a with a DetachOnFinishListener.
        activity.a(new DetachTileSpriteTask(this, nextScene));
        activity.boardSprite.b(scene);
        scene.a(60, false, new DetachOnFinishListener(this, scene, soundEnabled, settings));
    }

    /**
     * The b callback does nothing; all the work happens on a.
     */
    public void b(final org.anddev.andengine.c.a.c modifier, final org.anddev.andengine.b.b_2 item) {
    }
}
