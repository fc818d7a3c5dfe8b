// Stands in for the game engine (AndEngine) API: MusicFactory, which loads music from the assets.
package org.anddev.andengine.d.b;

import java.io.IOException;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.Log;

public final class a {

	private static String assetBasePath = "";

	/** setAssetBasePath */
	public static void a(final String pAssetBasePath) {
		assetBasePath = pAssetBasePath;
	}

	/**
	 * createMusicFromAsset; a missing file throws an IOException. A player the platform will not set up
	 * for the clip (IllegalArgumentException) is logged, and the music keeps its state without one.
	 */
	public static c a(final MusicManager pMusicManager, final Context pContext, final String pAssetPath) throws IOException {
		final String path = assetBasePath + pAssetPath;
		final String file = org.anddev.andengine.d.AudioAsset.toFile(pContext, path);
		MediaPlayer mediaPlayer = new MediaPlayer();
		try {
			mediaPlayer.setDataSource(file);
			mediaPlayer.prepare();
		} catch (final IllegalArgumentException e) {
			Log.w("AndEngine", "No player for " + path + ": " + e.getMessage());
			mediaPlayer.release();
			mediaPlayer = null;
		} catch (final IOException e) {
			mediaPlayer.release();
			throw e;
		}
		final c music = new c(mediaPlayer);
		pMusicManager.add(music);
		return music;
	}
}
