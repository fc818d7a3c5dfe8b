package com.quanevex.evolution;

import org.anddev.andengine.b.c.b;
import org.anddev.andengine.opengl.a.d.d;
import org.anddev.andengine.opengl.b.a;

class TexturedTouchSprite extends b {

    final GameActivity activity;

    /**
     * The extra texture argument goes to the super constructor along with the region.
     */
    TexturedTouchSprite(GameActivity activity, final float i, final float j, final d textureRegion,
            final a texture) {
        super(i, j, textureRegion, texture);
        this.activity = activity;
    }

    /**
     * Any touch is forwarded to wheel.onTouch and always reported as handled.
     */
    @Override
    public boolean a(final org.anddev.andengine.e.a.a_2 paramTouchEvent, final float paramFloat1, final float paramFloat2) {
        activity.wheel.onTouch(paramTouchEvent);
        return true;
    }

}
