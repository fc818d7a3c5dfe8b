// Stands in for the game engine (AndEngine) API: ITexture, a texture the texture manager loads.
package org.anddev.andengine.opengl.a;

public interface a_2 {
}
