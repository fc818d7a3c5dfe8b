package com.quanevex.evolution;

import org.anddev.andengine.b.c.b;
import org.anddev.andengine.opengl.a.d.d;

class ShopTouchSprite extends b {

    final GameActivity activity;

    ShopTouchSprite(GameActivity activity, final float i, final float j, final d textureRegion) {
        super(i, j, textureRegion);
        this.activity = activity;
    }

    /**
     * The touch event is forwarded to wheel.onTouch and always reported as handled by returning
     * true.
     */
    @Override
    public boolean a(final org.anddev.andengine.e.a.a_2 paramTouchEvent, final float paramFloat1, final float paramFloat2) {
        activity.wheel.onTouch(paramTouchEvent);
        return true;
    }

}
