// Stands in for the game engine (AndEngine) API: ITextureBuilder, how a buildable atlas places its regions.
package org.anddev.andengine.opengl.a.b.b;

public interface ITextureBuilder {
}
