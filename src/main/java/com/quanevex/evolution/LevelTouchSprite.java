package com.quanevex.evolution;

import org.anddev.andengine.b.c.b;
import org.anddev.andengine.opengl.a.d.d;

class LevelTouchSprite extends b {

    final GameActivity activity;

    LevelTouchSprite(GameActivity activity, final float i, final float j, final d textureRegion) {
        super(i, j, textureRegion);
        this.activity = activity;
    }

    /**
     * Every touch is passed to wheel.onTouch, and true is returned so the event counts as handled.
     */
    @Override
    public boolean a(final org.anddev.andengine.e.a.a_2 paramTouchEvent, final float paramFloat1, final float paramFloat2) {
        activity.wheel.onTouch(paramTouchEvent);
        return true;
    }

}
