/*
 * Handler attached to ResultScene.scaleAnimation. Its a callback, through onExit, returns the
 * scene to its idle state; b, through onEnter, does nothing.
 */
package com.quanevex.evolution.game;

import org.anddev.andengine.b.b_2;

import com.quanevex.evolution.VisibilityHelper;

/**
 * Scene reset action.
 *
 */
class SceneResetHandler implements org.anddev.andengine.b.a.c {
	
	final ResultScene scene;
	
	SceneResetHandler(ResultScene pScene) {
		scene = pScene;
	}

	@Override
	public void a(org.anddev.andengine.c.a.c pAnimationElement, Object pItem) {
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
		// Empties the text, disables the scene and sets f(0.01f) as setup does, plus g(1f), so the
		// next showScore starts from these values.
		scene.scoreText.a("");
		VisibilityHelper.setDisabled(scene);
		scene.f(0.01f);
		scene.g(1f);
	}

}
