// Stands in for the game engine (AndEngine) API: AnimatedSprite, a tiled sprite that steps through its tiles over time.
package org.anddev.andengine.b.c;

public class b extends TiledSprite {

	private static final int LOOP_FOREVER = -1;

	private boolean animationRunning;
	private long[] frameDurations;
	private int[] frames;
	private long animationDuration;
	private int loopsLeft;
	private float animationElapsedMs;
	private a animationListener;

	public b(final float pX, final float pY, final org.anddev.andengine.opengl.a.d.d pTextureRegion) {
		super(pX, pY, pTextureRegion);
	}

	public b(final float pX, final float pY, final org.anddev.andengine.opengl.a.d.d pTextureRegion,
			final org.anddev.andengine.opengl.b.a pVertexBuffer) {
		super(pX, pY, pTextureRegion, pVertexBuffer);
	}

	/** animate: every tile for the given time each, looping forever. */
	public void a(final long pFrameDurationEach) {
		a(pFrameDurationEach, true, null);
	}

	/** animate: every tile for the given time each, once or looping; the listener is told when it ends. */
	public void a(final long pFrameDurationEach, final boolean pLoop, final a pListener) {
		final long[] durations = new long[j().m()];
		java.util.Arrays.fill(durations, pFrameDurationEach);
		animate(durations, null, pLoop ? LOOP_FOREVER : 0, pListener);
	}

	/** animate: the given tiles for the given times, repeated pLoopCount more times (-1: forever). */
	public void a(final long[] pFrameDurations, final int[] pFrames, final int pLoopCount) {
		animate(pFrameDurations, pFrames, pLoopCount, null);
	}

	private void animate(final long[] pFrameDurations, final int[] pFrames, final int pLoopCount, final a pListener) {
		this.frameDurations = pFrameDurations;
		this.frames = pFrames;
		this.loopsLeft = pLoopCount;
		this.animationListener = pListener;
		this.animationElapsedMs = 0;
		long total = 0;
		for (final long duration : pFrameDurations) {
			total += duration;
		}
		this.animationDuration = total;
		this.animationRunning = true;
		setCurrentTileIndex(frameAt(0));
	}

	/** stopAnimation(tile): stops without telling the listener and shows the tile (if the region has it). */
	public void a(final int pTileIndex) {
		this.animationRunning = false;
		setCurrentTileIndex(pTileIndex);
	}

	/** stopAnimation */
	public void c_() {
		this.animationRunning = false;
	}

	/** isAnimationRunning */
	public boolean b_() {
		return this.animationRunning;
	}

	/** setZIndex: nothing sorts the children by it here. */
	public void b(final int pZIndex) {
	}

	private int frameAt(final int pIndex) {
		return this.frames == null ? pIndex : this.frames[pIndex];
	}

	@Override
	protected void onManagedUpdate(final float pSecondsElapsed) {
		super.onManagedUpdate(pSecondsElapsed);
		if (!this.animationRunning) {
			return;
		}
		this.animationElapsedMs += pSecondsElapsed * 1000;
		while (this.loopsLeft != 0 && this.animationDuration > 0 && this.animationElapsedMs >= this.animationDuration) {
			this.animationElapsedMs -= this.animationDuration;
			if (this.loopsLeft != LOOP_FOREVER) {
				this.loopsLeft--;
			}
		}
		if (this.animationElapsedMs >= this.animationDuration) {
			this.animationRunning = false;
			setCurrentTileIndex(frameAt(this.frameDurations.length - 1));
			if (this.animationListener != null) {
				this.animationListener.a(this);
			}
			return;
		}
		long frameEnd = 0;
		for (int i = 0; i < this.frameDurations.length; i++) {
			frameEnd += this.frameDurations[i];
			if (this.animationElapsedMs < frameEnd) {
				setCurrentTileIndex(frameAt(i));
				break;
			}
		}
	}
}
