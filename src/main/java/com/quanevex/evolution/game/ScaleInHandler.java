/*
 * Handler attached to ResultScene.pulseAnimation. Its a callback is routed to onExit, which passes
 * the scene's scaleAnimation to the item. Its b callback goes to onEnter, which does nothing.
 */
package com.quanevex.evolution.game;

import org.anddev.andengine.b.b_2;

class ScaleInHandler implements org.anddev.andengine.b.a.c {
	
	final ResultScene scene;

	ScaleInHandler(ResultScene pScene) {
		scene = pScene;
	}

	@Override
	public void a(org.anddev.andengine.c.a.c pAnimationElement, Object pItem) {
		// The cast throws ClassCastException if pItem is not a b_2.
		onExit(pAnimationElement, (b_2) pItem);
	}

	@Override
	public void b(org.anddev.andengine.c.a.c pAnimationElement, Object pItem) {
		onEnter(pAnimationElement, (b_2) pItem);
	}
	
	public void onEnter(org.anddev.andengine.c.a.c pAnimationElement,
			b_2 pItem) {
		// nothing to do
	}
	
	public void onExit(org.anddev.andengine.c.a.c pAnimationElement,
			b_2 pItem) {
		pItem.a(scene.scaleAnimation);
	}

}
