package com.quanevex.evolution;

import org.anddev.andengine.b.c.b;
import org.anddev.andengine.opengl.a.d.d;
import org.anddev.andengine.opengl.b.a;

class TextTouchSprite extends b {

    final GameActivity activity;

    TextTouchSprite(GameActivity activity, final float pX, final float pY,
            final d pTextureRegion,
            final a pTextureBuffer) {
        // Position, region and texture buffer all go to the super constructor unchanged.
        super(pX, pY, pTextureRegion, pTextureBuffer);
        this.activity = activity;
    }

    /**
     * Each touch reaches wheel.onTouch, and true is returned so it is always
     * consumed.
     */
    @Override
    public boolean a(final org.anddev.andengine.e.a.a_2 paramTouchEvent, final float paramFloat1, final float paramFloat2) {
        activity.wheel.onTouch(paramTouchEvent);
        return true;
    }

}
