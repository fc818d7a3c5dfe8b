// Stands in for the game engine (AndEngine) API: DelayModifier, which only takes its time.
package org.anddev.andengine.b.a;

import org.anddev.andengine.b.Entity;

public class k extends BaseEntityModifier {

	public k(final float pDuration) {
		super(pDuration);
	}

	public k(final float pDuration, final c<?> pListener) {
		super(pDuration, pListener);
	}

	@Override
	protected void onProgress(final Entity pEntity, final float pPercentage) {
	}
}
