package com.quanevex.evolution;

import org.anddev.andengine.b.c.b;
import org.anddev.andengine.opengl.a.d.d;

class EggSprite extends b {

    final GameActivity activity;

    EggSprite(GameActivity activity, final float pX, final float pY, final d textureRegion) {
        super(pX, pY, textureRegion);
        this.activity = activity;
    }

    /**
     * The touch event is forwarded to wheel.onTouch and always reported as handled by returning
     * true.
     */
    @Override
    public boolean a(final org.anddev.andengine.e.a.a_2 pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
        activity.wheel.onTouch(pSceneTouchEvent);
        return true;
    }

}
