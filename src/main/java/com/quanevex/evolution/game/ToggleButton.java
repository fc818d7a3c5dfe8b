package com.quanevex.evolution.game;

import android.view.MotionEvent;

import org.anddev.andengine.e.a.a_2;

/**
 * Switch button with two states: On (1) and Off (0)
 */
public class ToggleButton extends ActionButton {
	
	/**
	 * Kept in step with the value passed to a(): true goes with 1, false with 0.
	 */
	private boolean on;
	
	public ToggleButton(float pX, float pY, org.anddev.andengine.opengl.a.d.d pTextureRegion) {
		super(pX, pY, pTextureRegion);
	}
	
	public ToggleButton(float pX, float pY, org.anddev.andengine.opengl.a.d.d pTextureRegion,
			org.anddev.andengine.opengl.b.a pVertexBufferObjectManager) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
	}


	@Override
	public boolean a(a_2 pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if (enabled) {
			// Flips only on a down event. The listener is called after the flip, so it sees the new
			// isOn().
			if (pSceneTouchEvent.e() == MotionEvent.ACTION_DOWN) {
				if (on) {
					this.a(0);
					on = false;
				} else {
					this.a(1);
					on = true;
				}
				if (listener != null) {
					listener.onAction();	
				}
			}
		}
		return true;
	}
	
	/**
	 * Sets the state without calling the listener.
	 */
	public void setOn(boolean isOn) {
		this.a(isOn?1:0);
		on = isOn;
	}
	
	public boolean isOn() {
		return on;
	}
}
