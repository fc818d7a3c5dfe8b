package com.quanevex.evolution;

import org.anddev.andengine.b.c.b;
import org.anddev.andengine.opengl.a.d.d;

class PlayTouchSprite extends b {

    final GameActivity activity;

    PlayTouchSprite(GameActivity activity, final float i, final float j, final d textureRegion) {
        super(i, j, textureRegion);
        this.activity = activity;
    }

    /**
     * Touches go straight to wheel.onTouch; true is always returned, so the event
     * is consumed.
     */
    @Override
    public boolean a(final org.anddev.andengine.e.a.a_2 paramTouchEvent, final float paramFloat1, final float paramFloat2) {
        activity.wheel.onTouch(paramTouchEvent);
        return true;
    }

}
