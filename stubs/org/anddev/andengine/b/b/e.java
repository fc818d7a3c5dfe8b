// Stands in for the game engine (AndEngine) API: Scene, the root of what the engine updates, with touch areas and a child scene.
package org.anddev.andengine.b.b;

import java.util.ArrayList;
import java.util.List;

import android.view.MotionEvent;

import org.anddev.andengine.b.Entity;
import org.anddev.andengine.b.b.a.IBackground;

public class e extends Entity {

	private final List<org.anddev.andengine.f.c.a_2> updateHandlers = new ArrayList<org.anddev.andengine.f.c.a_2>();
	private final List<a_2> touchAreas = new ArrayList<a_2>();
	private c onSceneTouchListener;
	private boolean touchAreaBindingEnabled;
	private a_2 boundTouchArea;
	private boolean touchTraversalFrontToBack;
	private e childScene;
	private boolean childSceneModalUpdate;
	private boolean childSceneModalTouch;

	// ----- background: nothing is drawn here.

	/** setBackground */
	public void a(final IBackground pBackground) {
	}

	/** setBackgroundEnabled */
	public void a(final boolean pEnabled) {
	}

	// ----- update handlers

	/** registerUpdateHandler */
	public void a(final org.anddev.andengine.f.c.a_2 pUpdateHandler) {
		this.updateHandlers.add(pUpdateHandler);
	}

	/** unregisterUpdateHandler */
	public void b(final org.anddev.andengine.f.c.a_2 pUpdateHandler) {
		this.updateHandlers.remove(pUpdateHandler);
	}

	/** clearUpdateHandlers */
	public void w() {
		this.updateHandlers.clear();
	}

	// ----- children

	/** attachChild, for shapes passed without a cast (a shape is an entity and a touch area). */
	public void b(final org.anddev.andengine.b.d.c pShape) {
		b((org.anddev.andengine.b.b_2) pShape);
	}

	// ----- child scene

	/** setChildScene: modal update pauses this scene, modal touch keeps touches from it. */
	public void a(final e pChildScene, final boolean pModalDraw, final boolean pModalUpdate, final boolean pModalTouch) {
		this.childScene = pChildScene;
		this.childSceneModalUpdate = pModalUpdate;
		this.childSceneModalTouch = pModalTouch;
	}

	/** clearChildScene */
	public void c() {
		this.childScene = null;
	}

	public e getChildScene() {
		return this.childScene;
	}

	// ----- touch

	/** registerTouchArea; an area already registered stays registered once. */
	public void a(final a_2 pTouchArea) {
		if (!this.touchAreas.contains(pTouchArea)) {
			this.touchAreas.add(pTouchArea);
		}
	}

	/** unregisterTouchArea */
	public void b(final a_2 pTouchArea) {
		this.touchAreas.remove(pTouchArea);
	}

	/** clearTouchAreas */
	public void g() {
		this.touchAreas.clear();
	}

	/** setTouchAreaBindingEnabled: the area that takes a DOWN gets the MOVEs and the UP that follow. */
	public void b(final boolean pEnabled) {
		this.touchAreaBindingEnabled = pEnabled;
	}

	/** setOnSceneTouchListener */
	public void a(final c pListener) {
		this.onSceneTouchListener = pListener;
	}

	/** setOnAreaTouchTraversalFrontToBack: the area registered last is asked first. */
	public void f() {
		this.touchTraversalFrontToBack = true;
	}

	/**
	 * Dispatches a touch in scene coordinates: the bound area, the child scene, the touch areas under the
	 * point, and then the scene touch listener.
	 */
	public boolean onSceneTouchEvent(final org.anddev.andengine.e.a.a_2 pSceneTouchEvent) {
		final int action = pSceneTouchEvent.e();
		final boolean actionDown = action == MotionEvent.ACTION_DOWN;
		final float sceneX = pSceneTouchEvent.b();
		final float sceneY = pSceneTouchEvent.c();

		if (!actionDown && this.touchAreaBindingEnabled && this.boundTouchArea != null) {
			final a_2 bound = this.boundTouchArea;
			if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
				this.boundTouchArea = null;
			}
			if (onAreaTouchEvent(pSceneTouchEvent, sceneX, sceneY, bound)) {
				return true;
			}
		}

		final e child = this.childScene;
		if (child != null) {
			if (child.onSceneTouchEvent(pSceneTouchEvent)) {
				return true;
			} else if (this.childSceneModalTouch) {
				return false;
			}
		}

		final List<a_2> areas = new ArrayList<a_2>(this.touchAreas);
		final int count = areas.size();
		for (int n = 0; n < count; n++) {
			final a_2 area = areas.get(this.touchTraversalFrontToBack ? count - 1 - n : n);
			if (area.a(sceneX, sceneY) && onAreaTouchEvent(pSceneTouchEvent, sceneX, sceneY, area)) {
				if (this.touchAreaBindingEnabled && actionDown) {
					this.boundTouchArea = area;
				}
				return true;
			}
		}

		if (this.onSceneTouchListener != null) {
			return this.onSceneTouchListener.a(this, pSceneTouchEvent);
		}
		return false;
	}

	private static boolean onAreaTouchEvent(final org.anddev.andengine.e.a.a_2 pSceneTouchEvent, final float pSceneX,
			final float pSceneY, final a_2 pTouchArea) {
		final float[] local = pTouchArea.convertSceneToLocalCoordinates(pSceneX, pSceneY);
		return pTouchArea.a(pSceneTouchEvent, local[0], local[1]);
	}

	// ----- update

	@Override
	protected void onManagedUpdate(final float pSecondsElapsed) {
		final e child = this.childScene;
		if (child == null || !this.childSceneModalUpdate) {
			for (final org.anddev.andengine.f.c.a_2 handler : new ArrayList<org.anddev.andengine.f.c.a_2>(this.updateHandlers)) {
				if (this.updateHandlers.contains(handler)) {
					handler.a(pSecondsElapsed);
				}
			}
			super.onManagedUpdate(pSecondsElapsed);
		}
		if (child != null) {
			child.onUpdate(pSecondsElapsed);
		}
	}
}
