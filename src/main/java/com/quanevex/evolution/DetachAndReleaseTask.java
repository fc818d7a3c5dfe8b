/*
 * Runnable built by a TileAppearListener that hands boomSprite to the board's c and then starts
 * scaleModifier on a second sprite.
 */
package com.quanevex.evolution;

import org.anddev.andengine.b.c.b;

class DetachAndReleaseTask implements Runnable {
    private final b boomSprite;
    private final org.anddev.andengine.b.a.n scaleModifier;
    final TileAppearListener owner;

    DetachAndReleaseTask(TileAppearListener owner, b boomSprite, b sprite, org.anddev.andengine.b.a.n scaleModifier) {
        super();
        this.owner = owner;
        this.boomSprite = boomSprite;
        this.sprite = sprite;
        this.scaleModifier = scaleModifier;

    }

    /**
     * This field is declared after the constructor, but it is still final and assigned there, so
     * run always sees it set.
     */
    private final b sprite;

    /**
     * boomSprite is detached from activity.boardSprite before sprite starts scaleModifier.
     */
    @Override
    public void run() {
        owner.activity.boardSprite.c(boomSprite);
        sprite.a(scaleModifier);
    }
}
