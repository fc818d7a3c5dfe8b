// Stands in for the game engine (AndEngine) API: BlackPawnTextureBuilder (spacing, padding).
package org.anddev.andengine.opengl.a.b.b.a;

public class a implements org.anddev.andengine.opengl.a.b.b.ITextureBuilder {

	public a(final int pSpacing, final int pPadding) {
	}
}
