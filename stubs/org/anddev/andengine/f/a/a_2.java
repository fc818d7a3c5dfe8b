// Stands in for the game engine (AndEngine) API: EngineOptions.ScreenOrientation.
package org.anddev.andengine.f.a;

public enum a_2 {
	PORTRAIT
}
