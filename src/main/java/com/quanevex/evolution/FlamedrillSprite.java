package com.quanevex.evolution;

import org.anddev.andengine.b.c.b;
import org.anddev.andengine.opengl.a.d.d;

class FlamedrillSprite extends b {

    final GameActivity activity;

    FlamedrillSprite(GameActivity activity, final float pX, final float pY, final d textureRegion) {
        super(pX, pY, textureRegion);
        this.activity = activity;
    }

    /**
     * Touches go straight to wheel.onTouch; true is always returned, so the event
     * is consumed.
     */
    @Override
    public boolean a(final org.anddev.andengine.e.a.a_2 pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
        activity.wheel.onTouch(pSceneTouchEvent);
        return true;
    }

}
