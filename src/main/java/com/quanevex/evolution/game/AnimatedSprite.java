/*
 * A sprite that starts a looping four-step frame cycle when built and reacts to touch only while
 * running is true. A down event calls c_() and a(3). A release, or a move whose point fails a(x,
 * y), puts a(0) back and restarts the cycle, but only when b_() is false. Only the release also
 * calls the listener, and only when one is set. The handler returns true for every event.
 */
package com.quanevex.evolution.game;

import android.view.MotionEvent;

import org.anddev.andengine.e.a.a_2;

public class AnimatedSprite extends org.anddev.andengine.b.c.b {

	/**
	 * Passed together with frameIndices to a(...): four entries of 80, so the durations sum to 320
	 * for the frames 0, 1, 2, 1.
	 */
	private static final long[] frameDurations = { 80, 80, 80, 80 };
	private static final int[] frameIndices = { 0, 1, 2, 1 };
	protected boolean running = true;
	protected ActionListener listener;

	public AnimatedSprite(float pX, float pY, org.anddev.andengine.opengl.a.d.d pDiceTextureRegion) {
		super(pX, pY, pDiceTextureRegion);
		startAnimation();
	}

	public AnimatedSprite(float pX, float pY, org.anddev.andengine.opengl.a.d.d pTiledTextureRegion,
			org.anddev.andengine.opengl.b.a tiledTextureManager) {
		super(pX, pY, pTiledTextureRegion, tiledTextureManager);
		startAnimation();
	}

	public void startAnimation() {
		// -1 loops the animation indefinitely
		this.a(frameDurations, frameIndices, -1);
	}

	@Override
	public boolean a(a_2 pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {

		if (running) {
			if (pSceneTouchEvent.e() == MotionEvent.ACTION_DOWN) { // down
				c_();
				this.a(3);
			} else if (pSceneTouchEvent.e() == MotionEvent.ACTION_UP) { // up
				if (!b_()) {
					this.a(0);
					startAnimation();
					if (listener != null)
						listener.onAction();
				}
			} else if (pSceneTouchEvent.e() == MotionEvent.ACTION_MOVE) { // move
				if (!a(pSceneTouchEvent.b(), pSceneTouchEvent.c())) {
					if (!b_()) {
						this.a(0);
						startAnimation();
					}
				}
			}
		}
		return true;
	}

	public void setListener(ActionListener listener) {
		this.listener = listener;
	}
}
