package com.quanevex.evolution;

import org.anddev.andengine.b.c.b;
import org.anddev.andengine.opengl.a.d.d;

class InfoTouchSprite extends b {

    final GameActivity activity;

    InfoTouchSprite(GameActivity activity, final float i, final float j, final d textureRegion) {
        super(i, j, textureRegion);
        this.activity = activity;
    }

    /**
     * The touch goes to wheel.onTouch; the method returns true for every event.
     */
    @Override
    public boolean a(final org.anddev.andengine.e.a.a_2 paramTouchEvent, final float paramFloat1, final float paramFloat2) {
        activity.wheel.onTouch(paramTouchEvent);
        return true;
    }

}
