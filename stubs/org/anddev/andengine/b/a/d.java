// Stands in for the game engine (AndEngine) API: LoopEntityModifier, its modifier again and again, forever.
package org.anddev.andengine.b.a;

import org.anddev.andengine.b.Entity;

public class d implements IEntityModifier {

	private final IEntityModifier modifier;

	public d(final IEntityModifier pModifier) {
		this.modifier = pModifier;
	}

	@Override
	public float onUpdate(final float pSecondsElapsed, final Entity pEntity) {
		float used = 0;
		while (used < pSecondsElapsed) {
			used += this.modifier.onUpdate(pSecondsElapsed - used, pEntity);
			if (!this.modifier.isFinished()) {
				break;
			}
			this.modifier.c();
		}
		return used;
	}

	@Override
	public boolean isFinished() {
		return false;
	}

	@Override
	public boolean isRemoveWhenFinished() {
		return true;
	}

	@Override
	public void c() {
		this.modifier.c();
	}
}
