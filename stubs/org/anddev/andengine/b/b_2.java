// Stands in for the game engine (AndEngine) API: IEntity, the type every scene-graph node has.
package org.anddev.andengine.b;

public interface b_2 {

	/** registerEntityModifier */
	void a(org.anddev.andengine.b.a.IEntityModifier modifier);

	/** setScale */
	void f(float scale);
}
