// Stands in for the game engine (AndEngine) API: BlackPawnTextureBuilder (spacing, padding).
package org.anddev.andengine.opengl.a.b.b.a;

public class a implements org.anddev.andengine.opengl.a.b.b.ITextureBuilder {

	private final int spacing;
	private final int padding;

	public a(final int pSpacing, final int pPadding) {
		this.spacing = pSpacing;
		this.padding = pPadding;
	}
}
