package com.quanevex.evolution.game;

import android.view.MotionEvent;

import org.anddev.andengine.e.a.a_2;

/**
 * Special button that supports click states and has parametrized
 * action on click.
 */
public class ActionButton extends org.anddev.andengine.b.c.b {
	
	/**
	 * listener may stay null; every call site checks for null before calling it.
	 */
	protected ActionListener listener;
	protected boolean enabled = true;

	public ActionButton(float pX, float pY, org.anddev.andengine.opengl.a.d.d pTextureRegion) {
		super(pX, pY, pTextureRegion);
	}
	

	public ActionButton(float pX, float pY, org.anddev.andengine.opengl.a.d.d pTextureRegion,
			org.anddev.andengine.opengl.b.a pVertexBufferObjectManager) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
	}

	/**
	 * Returns true for every event, even when disabled, so each touch is always reported as
	 * handled.
	 */
	@Override
	public boolean a(a_2 pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if (enabled) {
			if (pSceneTouchEvent.e() == MotionEvent.ACTION_DOWN) {
				// mark current button as pressed
				this.a(1);
			} else if (pSceneTouchEvent.e() == MotionEvent.ACTION_UP){
				// The listener fires only while the state set on a down event is still 1. If the a(b(),
				// c()) check fails on a move, the state goes back to 0 and the later up event
				// calls nothing.
				if (this.n() == 1) {
					this.a(0);
					if (listener != null) {
						listener.onAction();	
					}
				}
			} else if (pSceneTouchEvent.e() == MotionEvent.ACTION_MOVE){
				if (!this.a(pSceneTouchEvent.b(), pSceneTouchEvent.c())) {
					if (this.n() == 1) {
						this.a(0);
					}
				}
			}
		}
		return true;
	}
	
	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}
	
	public void setListener(ActionListener listener) {
		this.listener = listener;
	}
	

}
