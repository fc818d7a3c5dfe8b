package com.quanevex.evolution;

import org.anddev.andengine.b.c.b;
import org.anddev.andengine.opengl.a.d.d;

class FlamethrowerSprite extends b {

    final GameActivity activity;

    FlamethrowerSprite(GameActivity activity, final float pX, final float pY, final d textureRegion) {
        super(pX, pY, textureRegion);
        this.activity = activity;
    }

    /**
     * Every touch is passed to wheel.onTouch, and true is returned so the event counts as handled.
     */
    @Override
    public boolean a(final org.anddev.andengine.e.a.a_2 pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
        activity.wheel.onTouch(pSceneTouchEvent);
        return true;
    }

}
