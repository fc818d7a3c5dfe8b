// Stands in for the game engine (AndEngine) API: RectangleVertexBuffer, the quad size a sprite is drawn at.
package org.anddev.andengine.opengl.b;

public class a extends org.anddev.andengine.opengl.e.BufferObject {

	public a(final int pDrawType, final boolean pManaged) {
	}

	/** update: nothing is drawn here. */
	public void a(final float pWidth, final float pHeight) {
	}
}
