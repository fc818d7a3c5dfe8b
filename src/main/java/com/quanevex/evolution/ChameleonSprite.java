package com.quanevex.evolution;

import org.anddev.andengine.b.c.c;
import org.anddev.andengine.opengl.a.d.b;

class ChameleonSprite extends c {

    final GameActivity activity;

    ChameleonSprite(GameActivity activity, final float pX, final float pY, final b textureRegion) {
        super(pX, pY, textureRegion);
        this.activity = activity;
    }

    /**
     * Each touch is handed to wheel.onTouch, and true reports it handled regardless of the position
     * passed in.
     */
    @Override
    public boolean a(final org.anddev.andengine.e.a.a_2 pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
        activity.wheel.onTouch(pSceneTouchEvent);
        return true;
    }

}
