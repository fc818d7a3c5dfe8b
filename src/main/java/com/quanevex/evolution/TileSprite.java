/*
 * Tile sprite that leaves touch handling to the game activity's wheel, so a press on a tile steers
 * the wheel like a press on a stone or pill.
 */
package com.quanevex.evolution;

import org.anddev.andengine.b.c.b;
import org.anddev.andengine.opengl.a.d.d;
import org.anddev.andengine.opengl.b.a;

class TileSprite extends b {

    final GameActivity activity;

    TileSprite(GameActivity activity, final float pX, final float pY,
            final d pTextureRegion,
            final a pTextureBuffer) {
        // Position, region and buffer pass to the superclass unchanged.
        super(pX, pY, pTextureRegion, pTextureBuffer);
        this.activity = activity;
    }

    /**
     * Each touch reaches wheel.onTouch, and true is returned so it is always
     * consumed.
     */
    @Override
    public boolean a(final org.anddev.andengine.e.a.a_2 pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
        activity.wheel.onTouch(pSceneTouchEvent);
        return true;
    }

}
