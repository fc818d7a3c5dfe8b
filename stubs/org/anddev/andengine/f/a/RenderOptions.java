// Stands in for the game engine (AndEngine) API: RenderOptions.
package org.anddev.andengine.f.a;

public class RenderOptions {

	/** disableExtensionVertexBufferObjects: there are no vertex buffer objects here. */
	public RenderOptions b() {
		return this;
	}
}
