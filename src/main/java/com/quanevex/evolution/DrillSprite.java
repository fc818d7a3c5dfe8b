/*
 * Animated sprite for the drill power whose only added behaviour is its touch override, which
 * forwards events to the activity's wheel.
 */
package com.quanevex.evolution;

import org.anddev.andengine.b.c.b;
import org.anddev.andengine.opengl.a.d.d;

class DrillSprite extends b {

    /**
     * Set once in the constructor; only the touch override reads it.
     */
    final GameActivity activity;

    DrillSprite(GameActivity activity, final float pX, final float pY, final d textureRegion) {
        super(pX, pY, textureRegion);
        this.activity = activity;
    }

    /**
     * The touch goes to wheel.onTouch; the method returns true for every event.
     */
    @Override
    public boolean a(final org.anddev.andengine.e.a.a_2 pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
        activity.wheel.onTouch(pSceneTouchEvent);
        return true;
    }

}
