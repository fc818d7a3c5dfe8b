// Stands in for the game engine (AndEngine) API: IModifier, the type modifiers are handed to their listeners as.
package org.anddev.andengine.c.a;

public interface c {
}
