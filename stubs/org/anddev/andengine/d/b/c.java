// Stands in for the game engine (AndEngine) API: Music, a longer clip played through a MediaPlayer.
package org.anddev.andengine.d.b;

import android.media.MediaPlayer;

/**
 * The playing state is kept here, so it stays true to the calls made even where the platform has no
 * player for the clip (a null player, e.g. under a test runtime).
 */
public class c {

	private MediaPlayer mediaPlayer;
	private boolean playing;
	private boolean looping;

	public c(final MediaPlayer pMediaPlayer) {
		this.mediaPlayer = pMediaPlayer;
		if (pMediaPlayer != null) {
			pMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				@Override
				public void onCompletion(final MediaPlayer pPlayer) {
					if (!c.this.looping) {
						c.this.playing = false;
					}
				}
			});
		}
	}

	/** isPlaying */
	public boolean c() {
		return this.playing;
	}

	/** seekTo */
	public void a(final int pMilliseconds) {
		if (this.mediaPlayer != null) {
			this.mediaPlayer.seekTo(pMilliseconds);
		}
	}

	/** setLooping */
	public void a(final boolean pLooping) {
		this.looping = pLooping;
		if (this.mediaPlayer != null) {
			this.mediaPlayer.setLooping(pLooping);
		}
	}

	/** play */
	public void e() {
		if (this.mediaPlayer != null) {
			this.mediaPlayer.start();
		}
		this.playing = true;
	}

	/** resume */
	public void g() {
		e();
	}

	/** pause */
	public void h() {
		if (this.mediaPlayer != null && this.playing) {
			this.mediaPlayer.pause();
		}
		this.playing = false;
	}

	void release() {
		if (this.mediaPlayer != null) {
			this.mediaPlayer.release();
			this.mediaPlayer = null;
		}
		this.playing = false;
	}
}
