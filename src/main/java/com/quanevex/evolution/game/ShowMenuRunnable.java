package com.quanevex.evolution.game;

/**
 * Starts the result animation.
 */
class ShowMenuRunnable implements Runnable {
	final ResultScene scene;

	ShowMenuRunnable(ResultScene pScene) {
		scene = pScene;
	}

	@Override
	public void run() {
		// showScore hands this to GameActivity.a(), which decides when it runs.
		scene.finishAnimation();
	}
}
