// Stands in for the game engine (AndEngine) API: BuildableBitmapTextureAtlas, a texture that packs its regions when built.
package org.anddev.andengine.opengl.a.b.a;

public class a_2 implements org.anddev.andengine.opengl.a.a_2 {

	public a_2(final int pWidth, final int pHeight, final org.anddev.andengine.opengl.a.c_2 pTextureOptions) {
	}

	/** build: each region already knows its size from its image, so there is nothing left to place. */
	public void a(final org.anddev.andengine.opengl.a.b.b.ITextureBuilder pTextureBuilder)
			throws org.anddev.andengine.opengl.a.b.b.a.d {
	}
}
