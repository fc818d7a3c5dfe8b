// Stands in for the game engine (AndEngine) API: BufferObject, a buffer the BufferObjectManager loads and unloads.
package org.anddev.andengine.opengl.e;

public class BufferObject {
}
