// Stands in for the game engine (AndEngine) API: IResolutionPolicy, how the camera maps onto the surface.
package org.anddev.andengine.f.a.a;

public interface IResolutionPolicy {
}
