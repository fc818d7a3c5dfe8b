// Stands in for the game engine (AndEngine) API: IEntityModifier, a modifier that changes an entity over time.
package org.anddev.andengine.b.a;

import org.anddev.andengine.b.Entity;

public interface IEntityModifier extends org.anddev.andengine.c.a.c {

	/** Advances the modifier; returns the seconds it used (less than given once it finishes). */
	float onUpdate(float pSecondsElapsed, Entity pEntity);

	boolean isFinished();

	boolean isRemoveWhenFinished();

	/** reset */
	void c();
}
