// Stands in for the game engine (AndEngine) API: TouchEvent, a touch in scene (camera) coordinates.
package org.anddev.andengine.e.a;

public class a_2 {

	private final int action;
	private final float x;
	private final float y;

	/** pAction is a MotionEvent action: ACTION_DOWN, ACTION_UP, ACTION_MOVE or ACTION_CANCEL. */
	public a_2(final int pAction, final float pX, final float pY) {
		this.action = pAction;
		this.x = pX;
		this.y = pY;
	}

	/** getAction */
	public int e() {
		return this.action;
	}

	/** getX */
	public float b() {
		return this.x;
	}

	/** getY */
	public float c() {
		return this.y;
	}
}
