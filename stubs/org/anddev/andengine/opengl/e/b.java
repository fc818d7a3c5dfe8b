// Stands in for the game engine (AndEngine) API: BufferObjectManager.
package org.anddev.andengine.opengl.e;

public class b {

	private static final b ACTIVE_INSTANCE = new b();

	private b() {
	}

	/** getActiveInstance */
	public static b a() {
		return ACTIVE_INSTANCE;
	}

	/** unloadBufferObject: nothing is held on a graphics device here. */
	public void b(final BufferObject pBufferObject) {
	}
}
