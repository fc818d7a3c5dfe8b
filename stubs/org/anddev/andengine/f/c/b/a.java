// Stands in for the game engine (AndEngine) API: ITimerCallback, told when a timer's time has passed.
package org.anddev.andengine.f.c.b;

public interface a {

	/** onTimePassed */
	void a(b pTimerHandler);
}
