// Stands in for the game engine (AndEngine) API: IEntityModifierListener (a = finished, b = started).
package org.anddev.andengine.b.a;

/**
 * The engine calls the Object-typed methods. Implementers override either those or the typed ones, to
 * which the Object-typed defaults hand the call on.
 */
public interface c<T extends org.anddev.andengine.b.b_2> {

	/** onModifierFinished */
	default void a(final org.anddev.andengine.c.a.c pModifier, final T pItem) {
	}

	/** onModifierStarted */
	default void b(final org.anddev.andengine.c.a.c pModifier, final T pItem) {
	}

	@SuppressWarnings("unchecked")
	default void a(final org.anddev.andengine.c.a.c pModifier, final Object pItem) {
		a(pModifier, (T) pItem);
	}

	@SuppressWarnings("unchecked")
	default void b(final org.anddev.andengine.c.a.c pModifier, final Object pItem) {
		b(pModifier, (T) pItem);
	}
}
