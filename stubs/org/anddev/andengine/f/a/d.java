// Stands in for the game engine (AndEngine) API: EngineOptions (fullscreen, orientation, resolution policy, camera, audio).
package org.anddev.andengine.f.a;

/**
 * Holds the engine's settings and hands back the camera and flags set here; this stub ignores
 * pResolutionPolicy, unlike AndEngine, whose EngineOptions keeps it.
 */
public class d {

	private final boolean fullscreen;
	private final a_2 screenOrientation;
	private final org.anddev.andengine.f.b.a_2 camera;
	private final RenderOptions renderOptions = new RenderOptions();
	private boolean needsSound;
	private boolean needsMusic;

	public d(final boolean pFullscreen, final a_2 pScreenOrientation,
			final org.anddev.andengine.f.a.a.IResolutionPolicy pResolutionPolicy, final org.anddev.andengine.f.b.a_2 pCamera) {
		this.fullscreen = pFullscreen;
		this.screenOrientation = pScreenOrientation;
		this.camera = pCamera;
	}

	/** getRenderOptions */
	public RenderOptions b() {
		return this.renderOptions;
	}

	/** setNeedsSound */
	public d b(final boolean pNeedsSound) {
		this.needsSound = pNeedsSound;
		return this;
	}

	/** setNeedsMusic */
	public d a(final boolean pNeedsMusic) {
		this.needsMusic = pNeedsMusic;
		return this;
	}

	public boolean isFullscreen() {
		return this.fullscreen;
	}

	public a_2 getScreenOrientation() {
		return this.screenOrientation;
	}

	public org.anddev.andengine.f.b.a_2 getCamera() {
		return this.camera;
	}

	public boolean needsSound() {
		return this.needsSound;
	}

	public boolean needsMusic() {
		return this.needsMusic;
	}
}
