// Stands in for the game engine (AndEngine) API: TextureOptions.
package org.anddev.andengine.opengl.a;

public class c_2 {

	/** BILINEAR_PREMULTIPLYALPHA */
	public static final c_2 f = new c_2();

	private c_2() {
	}
}
