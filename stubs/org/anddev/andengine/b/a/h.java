// Stands in for the game engine (AndEngine) API: ColorModifier, the red, green and blue tint from one colour to another.
package org.anddev.andengine.b.a;

import org.anddev.andengine.b.Entity;

public class h extends BaseEntityModifier {

	private final float fromRed;
	private final float toRed;
	private final float fromGreen;
	private final float toGreen;
	private final float fromBlue;
	private final float toBlue;

	public h(final float pDuration, final float pFromRed, final float pToRed, final float pFromGreen,
			final float pToGreen, final float pFromBlue, final float pToBlue) {
		super(pDuration);
		this.fromRed = pFromRed;
		this.toRed = pToRed;
		this.fromGreen = pFromGreen;
		this.toGreen = pToGreen;
		this.fromBlue = pFromBlue;
		this.toBlue = pToBlue;
	}

	@Override
	protected void onProgress(final Entity pEntity, final float pPercentage) {
		pEntity.a(this.fromRed + (this.toRed - this.fromRed) * pPercentage,
				this.fromGreen + (this.toGreen - this.fromGreen) * pPercentage,
				this.fromBlue + (this.toBlue - this.fromBlue) * pPercentage);
	}
}
