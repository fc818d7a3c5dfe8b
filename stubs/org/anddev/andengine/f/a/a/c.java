// Stands in for the game engine (AndEngine) API: FillResolutionPolicy, the camera stretched over the whole surface.
package org.anddev.andengine.f.a.a;

public class c implements IResolutionPolicy {
}
