// Stands in for the game engine (AndEngine) API: FPSLogger, an update handler that logs the frame rate.
package org.anddev.andengine.b.g;

public class c implements org.anddev.andengine.f.c.a_2 {

	private float seconds;
	private int frames;

	@Override
	public void a(final float pSecondsElapsed) {
		this.seconds += pSecondsElapsed;
		this.frames++;
		if (this.seconds >= 5) {
			org.anddev.andengine.c.b_2.a("FPS: " + this.frames / this.seconds);
			l();
		}
	}

	@Override
	public void l() {
		this.seconds = 0;
		this.frames = 0;
	}
}
