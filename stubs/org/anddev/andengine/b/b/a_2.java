// Stands in for the game engine (AndEngine) API: Scene.ITouchArea, an area of a scene that takes touches.
package org.anddev.andengine.b.b;

public interface a_2 {

	/** contains, in scene coordinates */
	boolean a(float pSceneX, float pSceneY);

	/** onAreaTouched, with the touch in the area's local coordinates */
	boolean a(org.anddev.andengine.e.a.a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY);

	float[] convertSceneToLocalCoordinates(float pSceneX, float pSceneY);
}
