// Stands in for the game engine (AndEngine) API: SoundManager, the SoundPool the sounds play through.
package org.anddev.andengine.d.a;

import android.media.AudioAttributes;
import android.media.SoundPool;

public class SoundManager {

	private static final int MAX_STREAMS = 8;

	private SoundPool soundPool;

	public SoundPool getSoundPool() {
		if (this.soundPool == null) {
			this.soundPool = new SoundPool.Builder().setMaxStreams(MAX_STREAMS)
					.setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME)
							.setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build())
					.build();
		}
		return this.soundPool;
	}

	public void release() {
		if (this.soundPool != null) {
			this.soundPool.release();
			this.soundPool = null;
		}
	}
}
