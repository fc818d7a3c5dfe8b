// Stands in for the game engine (AndEngine) API: Sound, a short clip loaded into the SoundPool.
package org.anddev.andengine.d.a;

public class b {

	private final SoundManager soundManager;
	private final int soundId;
	private int playCount;

	public b(final SoundManager pSoundManager, final int pSoundId) {
		this.soundManager = pSoundManager;
		this.soundId = pSoundId;
	}

	/** play; plays may overlap. */
	public void d() {
		this.soundManager.getSoundPool().play(this.soundId, 1f, 1f, 1, 0, 1f);
		this.playCount++;
	}

	public int getPlayCount() {
		return this.playCount;
	}
}
