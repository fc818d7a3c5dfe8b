// Stands in for the game engine (AndEngine) API: RenderSurfaceView, the view the engine shows its scene in.
package org.anddev.andengine.opengl.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Draws nothing. Its touches become scene touch events: view pixels are scaled to the camera size (the
 * camera fills the view), or taken as they are while the view has no size yet, and are handed to the
 * engine's current scene on the next frame.
 */
public class RenderSurfaceView extends View {

	private org.anddev.andengine.f.a_2 engine;

	public RenderSurfaceView(final Context pContext, final AttributeSet pAttrs) {
		super(pContext, pAttrs);
	}

	public void setEngine(final org.anddev.andengine.f.a_2 pEngine) {
		this.engine = pEngine;
	}

	@Override
	public boolean onTouchEvent(final MotionEvent pEvent) {
		if (this.engine == null) {
			return false;
		}
		float x = pEvent.getX();
		float y = pEvent.getY();
		if (getWidth() > 0 && getHeight() > 0) {
			x = x * this.engine.d().e() / getWidth();
			y = y * this.engine.d().getHeight() / getHeight();
		}
		this.engine.onTouch(new org.anddev.andengine.e.a.a_2(pEvent.getActionMasked(), x, y));
		return true;
	}
}
