/*
 * A sprite that handles no touch itself. Every touch event goes, with its local coordinates and
 * this sprite, to the owning Wheel's rotateWheel, and that result is returned.
 */
package com.quanevex.evolution.game;

import org.anddev.andengine.e.a.a_2;

class DelegatingTouchSprite extends org.anddev.andengine.b.c.c {

	final Wheel owner;
	
	DelegatingTouchSprite(Wheel pOwner, float pX, float pY,
			org.anddev.andengine.opengl.a.d.b pTextureRegion) {
		super(pX, pY, pTextureRegion);
		owner = pOwner;
	}

	@Override
	public boolean a(a_2 pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		return owner.rotateWheel(
				pSceneTouchEvent,
				pTouchAreaLocalX, pTouchAreaLocalY,
				this);
	}

}
