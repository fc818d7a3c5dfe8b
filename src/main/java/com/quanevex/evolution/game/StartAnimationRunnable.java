/*
 * Runnable that ResultScene.showScore passes to activity.a. run calls finishAnimation on the scene
 * given at construction.
 */
package com.quanevex.evolution.game;

/**
 * Starts the result animation.
 */
class StartAnimationRunnable implements Runnable {
	final ResultScene scene;

	StartAnimationRunnable(ResultScene pScene) {
		scene = pScene;
	}

	@Override
	public void run() {
		scene.finishAnimation();
	}
}
