// Stands in for the game engine (AndEngine) API: CameraScene, a scene laid out in camera coordinates.
package org.anddev.andengine.b.b.b;

/** The camera sits at (0, 0) with the surface size, so camera and scene coordinates are the same. */
public class a_2 extends org.anddev.andengine.b.b.e {

	public a_2(final org.anddev.andengine.f.b.a_2 pCamera) {
	}
}
