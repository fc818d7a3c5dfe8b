package com.quanevex.evolution;

import org.anddev.andengine.b.c.c;
import org.anddev.andengine.opengl.a.d.b;

class OptionsTouchButton extends c {

    final GameActivity activity;

    OptionsTouchButton(GameActivity activity, final float i, final float j, final b textureRegion) {
        super(i, j, textureRegion);
        this.activity = activity;
    }

    /**
     * Each touch is handed to wheel.onTouch, and true reports it handled regardless of the position
     * passed in.
     */
    @Override
    public boolean a(final org.anddev.andengine.e.a.a_2 paramTouchEvent, final float paramFloat1, final float paramFloat2) {
        activity.wheel.onTouch(paramTouchEvent);
        return true;
    }

}
