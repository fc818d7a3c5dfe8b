// Stands in for the game engine (AndEngine) API: TextureAtlasSourcePackingException, thrown when a build cannot place the regions.
package org.anddev.andengine.opengl.a.b.b.a;

public class d extends Exception {
}
