// Stands in for the game engine (AndEngine) API: IBackground, what a scene shows behind its children.
package org.anddev.andengine.b.b.a;

public interface IBackground {
}
