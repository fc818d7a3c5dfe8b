/*
 * Stone sprite whose touches all belong to the game activity's wheel, so pressing a stone drives
 * the wheel just as tiles and pills do.
 */
package com.quanevex.evolution;

import org.anddev.andengine.b.c.b;
import org.anddev.andengine.opengl.a.d.d;
import org.anddev.andengine.opengl.b.a;

class StoneSprite extends b {

    final GameActivity activity;

    StoneSprite(GameActivity activity, final float pX, final float pY, final d textureRegion,
            final a pTextureBuffer) {
        // The texture buffer goes only to the superclass; the sprite keeps just the activity, to
        // reach its wheel.
        super(pX, pY, textureRegion, pTextureBuffer);
        this.activity = activity;
    }

    /**
     * Any touch is forwarded to wheel.onTouch and always reported as handled.
     */
    @Override
    public boolean a(final org.anddev.andengine.e.a.a_2 pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
        activity.wheel.onTouch(pSceneTouchEvent);
        return true;
    }

}
