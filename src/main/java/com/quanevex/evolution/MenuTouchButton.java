package com.quanevex.evolution;

import org.anddev.andengine.b.c.c;
import org.anddev.andengine.opengl.a.d.b;

class MenuTouchButton extends c {

    final GameActivity activity;

    MenuTouchButton(GameActivity activity, final float i, final float j, final b textureRegion) {
        super(i, j, textureRegion);
        this.activity = activity;
    }

    /**
     * Any touch goes to wheel.onTouch; returning true marks it handled whatever its
     * coordinates.
     */
    @Override
    public boolean a(final org.anddev.andengine.e.a.a_2 paramTouchEvent, final float paramFloat1, final float paramFloat2) {
        activity.wheel.onTouch(paramTouchEvent);
        return true;
    }

}
