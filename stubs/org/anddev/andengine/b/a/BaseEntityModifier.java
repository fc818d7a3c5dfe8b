// Stands in for the game engine (AndEngine) API: the common base of the entity modifiers (duration, listeners, reset).
package org.anddev.andengine.b.a;

import java.util.ArrayList;
import java.util.List;

import org.anddev.andengine.b.Entity;

public abstract class BaseEntityModifier implements IEntityModifier {

	protected final float duration;
	private float elapsed;
	private boolean started;
	private boolean finished;
	private boolean removeWhenFinished = true;
	private final List<c<?>> listeners = new ArrayList<c<?>>();

	protected BaseEntityModifier(final float pDuration) {
		this.duration = pDuration;
	}

	protected BaseEntityModifier(final float pDuration, final c<?> pListener) {
		this(pDuration);
		if (pListener != null) {
			this.listeners.add(pListener);
		}
	}

	/** setRemoveWhenFinished */
	public void a(final boolean pRemoveWhenFinished) {
		this.removeWhenFinished = pRemoveWhenFinished;
	}

	/** addModifierListener */
	public void a(final c<?> pListener) {
		// A null listener is still added here, unlike AndEngine, which ignores a null listener.
		this.listeners.add(pListener);
	}

	@Override
	public boolean isRemoveWhenFinished() {
		return this.removeWhenFinished;
	}

	@Override
	public boolean isFinished() {
		return this.finished;
	}

	/** reset: the modifier can run again from its start. */
	@Override
	public void c() {
		this.elapsed = 0;
		this.started = false;
		this.finished = false;
	}

	@Override
	public float onUpdate(final float pSecondsElapsed, final Entity pEntity) {
		if (this.finished) {
			return 0;
		}
		if (!this.started) {
			this.started = true;
			onProgress(pEntity, 0);
			for (final c<?> listener : new ArrayList<c<?>>(this.listeners)) {
				listener.b(this, (Object) pEntity);
			}
		}
		final float used = this.elapsed + pSecondsElapsed < this.duration ? pSecondsElapsed : this.duration - this.elapsed;
		this.elapsed += used;
		if (this.elapsed >= this.duration) {
			this.elapsed = this.duration;
			this.finished = true;
			onProgress(pEntity, 1);
			for (final c<?> listener : new ArrayList<c<?>>(this.listeners)) {
				listener.a(this, (Object) pEntity);
			}
		} else {
			onProgress(pEntity, this.elapsed / this.duration);
		}
		return used;
	}

	/** Applies the modifier at a fraction (0..1) of its duration. */
	protected abstract void onProgress(Entity pEntity, float pPercentage);
}
