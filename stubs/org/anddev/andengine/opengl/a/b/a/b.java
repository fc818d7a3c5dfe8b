// Stands in for the game engine (AndEngine) API: BitmapTextureAtlas, a texture its regions are placed in by position.
package org.anddev.andengine.opengl.a.b.a;

public class b implements org.anddev.andengine.opengl.a.a_2 {

	public b(final int pWidth, final int pHeight, final org.anddev.andengine.opengl.a.c_2 pTextureOptions) {
	}

	public b(final int pWidth, final int pHeight, final org.anddev.andengine.opengl.a.e.b pBitmapTextureFormat,
			final org.anddev.andengine.opengl.a.c_2 pTextureOptions) {
	}
}
