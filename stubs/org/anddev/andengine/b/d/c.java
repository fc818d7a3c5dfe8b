// Stands in for the game engine (AndEngine) API: Shape, an entity with a size that can be a touch area.
package org.anddev.andengine.b.d;

import org.anddev.andengine.b.Entity;

public abstract class c extends Entity implements org.anddev.andengine.b.b.a_2 {

	protected float width;
	protected float height;

	/** The rotation and scale centres start at the middle of the shape. */
	protected c(final float pX, final float pY, final float pWidth, final float pHeight) {
		super(pX, pY);
		this.width = pWidth;
		this.height = pHeight;
		this.rotationCenterX = pWidth / 2;
		this.rotationCenterY = pHeight / 2;
		this.scaleCenterX = pWidth / 2;
		this.scaleCenterY = pHeight / 2;
	}

	/** getWidth */
	public float c() {
		return this.width;
	}

	/** getHeight */
	public float d() {
		return this.height;
	}

	/** getWidthScaled */
	public float i() {
		return this.width * this.scaleX;
	}

	/** getHeightScaled */
	public float D() {
		return this.height * this.scaleY;
	}

	/** setBlendFunction: nothing is drawn here. */
	public void a(final int pSource, final int pDestination) {
	}

	/** getSceneCenterCoordinates */
	public float[] h() {
		return convertLocalToSceneCoordinates(this.width / 2, this.height / 2);
	}

	/** contains: whether the point (scene coordinates, through every parent) lies on the shape. */
	@Override
	public boolean a(final float pSceneX, final float pSceneY) {
		final float[] local = convertSceneToLocalCoordinates(pSceneX, pSceneY);
		return local[0] >= 0 && local[0] < this.width && local[1] >= 0 && local[1] < this.height;
	}

	/** onAreaTouched: a plain shape takes no touch. */
	@Override
	public boolean a(final org.anddev.andengine.e.a.a_2 pSceneTouchEvent, final float pTouchAreaLocalX,
			final float pTouchAreaLocalY) {
		return false;
	}
}
