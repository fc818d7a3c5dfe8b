// Stands in for the game engine (AndEngine) API: HorizontalAlign.
package org.anddev.andengine.c;

public enum j {
	LEFT
}
