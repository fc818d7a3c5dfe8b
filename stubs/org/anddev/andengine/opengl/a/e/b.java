// Stands in for the game engine (AndEngine) API: BitmapTextureFormat.
package org.anddev.andengine.opengl.a.e;

public enum b {
	RGB_565
}
