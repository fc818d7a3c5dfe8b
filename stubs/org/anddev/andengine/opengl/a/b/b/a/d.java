// Stands in for the game engine (AndEngine) API: TextureAtlasSourcePackingException, thrown when a build cannot place the regions.
package org.anddev.andengine.opengl.a.b.b.a;

public class d extends Exception {

	private static final long serialVersionUID = 1L;

	public d(final String pMessage) {
		super(pMessage);
	}
}
