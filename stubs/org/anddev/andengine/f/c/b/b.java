// Stands in for the game engine (AndEngine) API: TimerHandler, an update handler that calls back once its time has passed.
package org.anddev.andengine.f.c.b;

/** Fires once; reset (l()) arms it again. */
public class b implements org.anddev.andengine.f.c.a_2 {

	private float timerSeconds;
	private float secondsElapsed;
	private boolean callbackTriggered;
	private final a timerCallback;

	public b(final float pTimerSeconds, final a pTimerCallback) {
		this.timerSeconds = pTimerSeconds;
		this.timerCallback = pTimerCallback;
	}

	/** setTimerSeconds */
	public void b(final float pTimerSeconds) {
		this.timerSeconds = pTimerSeconds;
	}

	@Override
	public void a(final float pSecondsElapsed) {
		if (!this.callbackTriggered) {
			this.secondsElapsed += pSecondsElapsed;
			if (this.secondsElapsed >= this.timerSeconds) {
				this.callbackTriggered = true;
				this.timerCallback.a(this);
			}
		}
	}

	@Override
	public void l() {
		this.callbackTriggered = false;
		this.secondsElapsed = 0;
	}
}
