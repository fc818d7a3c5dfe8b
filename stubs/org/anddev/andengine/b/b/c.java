// Stands in for the game engine (AndEngine) API: IOnSceneTouchListener, told of touches no touch area took.
package org.anddev.andengine.b.b;

public interface c {

	/** onSceneTouchEvent */
	boolean a(e pScene, org.anddev.andengine.e.a.a_2 pSceneTouchEvent);
}
