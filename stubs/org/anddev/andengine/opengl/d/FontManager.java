// Stands in for the game engine (AndEngine) API: FontManager, which loads fonts onto the graphics device.
package org.anddev.andengine.opengl.d;

public class FontManager {

	/** loadFonts: nothing is held on a graphics device here. */
	public void a(final e... pFonts) {
	}
}
