// Stands in for the game engine (AndEngine) API: IUpdateHandler, called once a frame.
package org.anddev.andengine.f.c;

public interface a_2 {

	/** onUpdate */
	void a(float pSecondsElapsed);

	/** reset */
	void l();
}
