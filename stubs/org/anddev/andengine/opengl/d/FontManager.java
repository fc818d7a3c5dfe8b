// Stands in for the game engine (AndEngine) API: FontManager, which keeps the loaded fonts.
package org.anddev.andengine.opengl.d;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FontManager {

	private final List<e> loadedFonts = new ArrayList<e>();

	/** loadFonts */
	public void a(final e... pFonts) {
		this.loadedFonts.addAll(Arrays.asList(pFonts));
	}

	public boolean isLoaded(final e pFont) {
		return this.loadedFonts.contains(pFont);
	}
}
