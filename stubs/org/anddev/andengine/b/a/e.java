// Stands in for the game engine (AndEngine) API: SequenceEntityModifier, its modifiers one after another.
package org.anddev.andengine.b.a;

import org.anddev.andengine.b.Entity;

public class e implements IEntityModifier {

	private final IEntityModifier[] modifiers;
	private int current;
	private boolean finished;

	public e(final IEntityModifier... pModifiers) {
		// An empty array is accepted here, unlike AndEngine's SequenceEntityModifier, which
		// rejects an empty list with an IllegalArgumentException.
		this.modifiers = pModifiers;
	}

	@Override
	public float onUpdate(final float pSecondsElapsed, final Entity pEntity) {
		float used = 0;
		while (!this.finished) {
			final IEntityModifier modifier = this.modifiers[this.current];
			used += modifier.onUpdate(pSecondsElapsed - used, pEntity);
			if (!modifier.isFinished()) {
				break;
			}
			this.current++;
			this.finished = this.current == this.modifiers.length;
		}
		return used;
	}

	@Override
	public boolean isFinished() {
		return this.finished;
	}

	@Override
	public boolean isRemoveWhenFinished() {
		return true;
	}

	@Override
	public void c() {
		for (final IEntityModifier modifier : this.modifiers) {
			modifier.c();
		}
		this.current = 0;
		this.finished = false;
	}
}
