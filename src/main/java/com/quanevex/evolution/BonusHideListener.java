/*
 * Holds one sprite and, when a modifier reports on it, posts a RemoveSpriteTask for that sprite
 * through activity.a, so the sprite is handed to scene.c by that task.
 */
package com.quanevex.evolution;

import org.anddev.andengine.b.a.c;

class BonusHideListener implements c {
    private final org.anddev.andengine.b.c.c sprite;
    final GameActivity activity;

    BonusHideListener(final GameActivity activity, final org.anddev.andengine.b.c.c sprite) {
        super();
        this.activity = activity;
        this.sprite = sprite;
    }

    @Override
    public void a(final org.anddev.andengine.c.a.c modifier, final Object item) {
        // The untyped callbacks are crossed: untyped a runs the typed b, which posts the removal,
        // while untyped b runs the empty typed a; a non-b_2 item makes the cast throw.
        b(modifier, (org.anddev.andengine.b.b_2) item);
    }

    @Override
    public void b(final org.anddev.andengine.c.a.c modifier, final Object item) {
        a(modifier, (org.anddev.andengine.b.b_2) item);
    }

    public void a(final org.anddev.andengine.c.a.c modifier, final org.anddev.andengine.b.b_2 item) {
        // do nothing
    }

    /**
     * Removal of the stored sprite is posted through activity.a on the b callback.
     */
    public void b(final org.anddev.andengine.c.a.c modifier, final org.anddev.andengine.b.b_2 item) {
        activity.a(new RemoveSpriteTask(this, sprite));
    }
}
