// Stands in for the game engine (AndEngine) API: MoveYModifier, Y from one value to another (X unchanged).
package org.anddev.andengine.b.a;

import org.anddev.andengine.b.Entity;

public class l extends BaseEntityModifier {

	private final float fromY;
	private final float toY;

	public l(final float pDuration, final float pFromY, final float pToY) {
		this(pDuration, pFromY, pToY, null);
	}

	public l(final float pDuration, final float pFromY, final float pToY, final c<?> pListener) {
		super(pDuration, pListener);
		this.fromY = pFromY;
		this.toY = pToY;
	}

	@Override
	protected void onProgress(final Entity pEntity, final float pPercentage) {
		pEntity.c(pEntity.q(), this.fromY + (this.toY - this.fromY) * pPercentage);
	}
}
