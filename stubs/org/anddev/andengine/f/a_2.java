// Stands in for the game engine (AndEngine) API: Engine, the frame loop that runs the scene, and its managers.
package org.anddev.andengine.f;

import java.util.ArrayList;
import java.util.List;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;

/**
 * Runs a frame every FRAME_MILLIS on the main Looper (posted with Handler.postDelayed, timed with
 * SystemClock.uptimeMillis). A frame hands the queued touches to the scene, runs the queued runnables,
 * the engine's update handlers and then the scene.
 */
public class a_2 {

	private static final long FRAME_MILLIS = 16;

	private final org.anddev.andengine.f.a.d engineOptions;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final List<org.anddev.andengine.e.a.a_2> touchEvents = new ArrayList<org.anddev.andengine.e.a.a_2>();
	private final List<Runnable> runnables = new ArrayList<Runnable>();
	private final List<org.anddev.andengine.f.c.a_2> updateHandlers = new ArrayList<org.anddev.andengine.f.c.a_2>();
	private org.anddev.andengine.b.b.e scene;
	private Vibrator vibrator;
	private org.anddev.andengine.d.a.SoundManager soundManager;
	private org.anddev.andengine.d.b.MusicManager musicManager;
	private final org.anddev.andengine.opengl.a.TextureManager textureManager = new org.anddev.andengine.opengl.a.TextureManager();
	private final org.anddev.andengine.opengl.d.FontManager fontManager = new org.anddev.andengine.opengl.d.FontManager();
	private long lastTick;

	private final Runnable frame = new Runnable() {
		@Override
		public void run() {
			final long now = SystemClock.uptimeMillis();
			final float secondsElapsed = (now - a_2.this.lastTick) / 1000f;
			a_2.this.lastTick = now;
			onUpdate(secondsElapsed);
			a_2.this.handler.postDelayed(this, FRAME_MILLIS);
		}
	};

	public a_2(final org.anddev.andengine.f.a.d pEngineOptions) {
		this.engineOptions = pEngineOptions;
	}

	public org.anddev.andengine.f.a.d getEngineOptions() {
		return this.engineOptions;
	}

	// ----- frame loop

	/** Starts (or resumes) the frame loop; the first frame comes FRAME_MILLIS later. */
	public void start() {
		this.lastTick = SystemClock.uptimeMillis();
		this.handler.postDelayed(this.frame, FRAME_MILLIS);
	}

	/** Stops (or pauses) the frame loop. */
	public void stop() {
		this.handler.removeCallbacks(this.frame);
	}

	/** One frame: queued touches, queued runnables, update handlers, then the scene. */
	public void onUpdate(final float pSecondsElapsed) {
		final List<org.anddev.andengine.e.a.a_2> touches = new ArrayList<org.anddev.andengine.e.a.a_2>(this.touchEvents);
		this.touchEvents.clear();
		for (final org.anddev.andengine.e.a.a_2 touch : touches) {
			this.scene.onSceneTouchEvent(touch);
		}
		final List<Runnable> queued = new ArrayList<Runnable>(this.runnables);
		this.runnables.clear();
		for (final Runnable runnable : queued) {
			runnable.run();
		}
		for (final org.anddev.andengine.f.c.a_2 updateHandler : new ArrayList<org.anddev.andengine.f.c.a_2>(this.updateHandlers)) {
			if (this.updateHandlers.contains(updateHandler)) {
				updateHandler.a(pSecondsElapsed);
			}
		}
		this.scene.onUpdate(pSecondsElapsed);
	}

	/** runOnUpdateThread: the runnable runs at the start of the next frame. */
	public void runOnUpdateThread(final Runnable pRunnable) {
		this.runnables.add(pRunnable);
	}

	/** Queues a touch (scene coordinates) for the current scene; it is dispatched at the start of the next frame. */
	public void onTouch(final org.anddev.andengine.e.a.a_2 pTouchEvent) {
		this.touchEvents.add(pTouchEvent);
	}

	/** registerUpdateHandler */
	public void a(final org.anddev.andengine.f.c.a_2 pUpdateHandler) {
		this.updateHandlers.add(pUpdateHandler);
	}

	/** unregisterUpdateHandler */
	public void b(final org.anddev.andengine.f.c.a_2 pUpdateHandler) {
		this.updateHandlers.remove(pUpdateHandler);
	}

	// ----- scene and camera

	/** setScene */
	public void a(final org.anddev.andengine.b.b.e pScene) {
		this.scene = pScene;
	}

	/** The current scene. */
	public org.anddev.andengine.b.b.e getScene() {
		return this.scene;
	}

	/** getCamera */
	public org.anddev.andengine.f.b.a_2 d() {
		return this.engineOptions.getCamera();
	}

	// ----- vibrator

	/** enableVibrator: returns whether the device has a vibrator. */
	public boolean a(final Context pContext) {
		this.vibrator = (Vibrator) pContext.getSystemService(Context.VIBRATOR_SERVICE);
		return this.vibrator != null && this.vibrator.hasVibrator();
	}

	/** vibrate */
	public void b(final long pMilliseconds) {
		if (this.vibrator == null) {
			throw new IllegalStateException("The vibrator must be enabled before it is used");
		}
		this.vibrator.vibrate(pMilliseconds);
	}

	// ----- managers

	/** getSoundManager */
	public org.anddev.andengine.d.a.SoundManager f() {
		if (!this.engineOptions.needsSound()) {
			throw new IllegalStateException("Sound is not enabled in the EngineOptions");
		}
		if (this.soundManager == null) {
			this.soundManager = new org.anddev.andengine.d.a.SoundManager();
		}
		return this.soundManager;
	}

	/** getMusicManager */
	public org.anddev.andengine.d.b.MusicManager g() {
		if (!this.engineOptions.needsMusic()) {
			throw new IllegalStateException("Music is not enabled in the EngineOptions");
		}
		if (this.musicManager == null) {
			this.musicManager = new org.anddev.andengine.d.b.MusicManager();
		}
		return this.musicManager;
	}

	/** getTextureManager */
	public org.anddev.andengine.opengl.a.TextureManager h() {
		return this.textureManager;
	}

	/** getFontManager */
	public org.anddev.andengine.opengl.d.FontManager i() {
		return this.fontManager;
	}

	/** Stops the loop and releases the sounds and the music. */
	public void release() {
		stop();
		if (this.soundManager != null) {
			this.soundManager.release();
		}
		if (this.musicManager != null) {
			this.musicManager.release();
		}
	}
}
