package com.quanevex.evolution;

import org.anddev.andengine.b.c.c;
import org.anddev.andengine.opengl.a.d.b;

class PillSprite extends c {

    final GameActivity activity;

    PillSprite(GameActivity activity, final float pX, final float pY, final b textureRegion) {
        super(pX, pY, textureRegion);
        this.activity = activity;
    }

    /**
     * Any touch goes to wheel.onTouch; returning true marks it handled whatever its
     * coordinates.
     */
    @Override
    public boolean a(final org.anddev.andengine.e.a.a_2 pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
        activity.wheel.onTouch(pSceneTouchEvent);
        return true;
    }

}
