// Stands in for the game engine (AndEngine) API: RenderSurfaceView, the view the engine shows its scene in.
package org.anddev.andengine.opengl.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Draws nothing. Its touches become scene touch events: view pixels are scaled to the camera size (the
 * camera fills the view) and are handed to the engine's current scene on the next frame.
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
		final float x = pEvent.getX() * this.engine.d().e() / getWidth();
		final float y = pEvent.getY() * this.engine.d().getHeight() / getHeight();
		this.engine.onTouch(new org.anddev.andengine.e.a.a_2(pEvent.getActionMasked(), x, y));
		return true;
	}
}
