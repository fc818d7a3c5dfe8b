// Stands in for the game engine (AndEngine) API: ScaleModifier, the uniform scale from one value to another.
package org.anddev.andengine.b.a;

import org.anddev.andengine.b.Entity;

public class n extends BaseEntityModifier {

	private final float from;
	private final float to;

	public n(final float pDuration, final float pFrom, final float pTo) {
		this(pDuration, pFrom, pTo, null);
	}

	public n(final float pDuration, final float pFrom, final float pTo, final c<?> pListener) {
		super(pDuration, pListener);
		this.from = pFrom;
		this.to = pTo;
	}

	@Override
	protected void onProgress(final Entity pEntity, final float pPercentage) {
		pEntity.f(this.from + (this.to - this.from) * pPercentage);
	}
}
