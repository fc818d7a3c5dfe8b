// Stands in for the game engine (AndEngine) API: RenderOptions.
package org.anddev.andengine.f.a;

public class RenderOptions {

	private boolean disableExtensionVertexBufferObjects;

	/** disableExtensionVertexBufferObjects */
	public RenderOptions b() {
		this.disableExtensionVertexBufferObjects = true;
		return this;
	}
}
