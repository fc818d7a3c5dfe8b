// Stands in for the game engine (AndEngine) API: SoundFactory, which loads sounds from the assets.
package org.anddev.andengine.d.a;

import java.io.IOException;

import android.content.Context;

public final class c {

	private static String assetBasePath = "";

	/** setAssetBasePath */
	public static void a(final String pAssetBasePath) {
		assetBasePath = pAssetBasePath;
	}

	/** createSoundFromAsset; a missing file throws an IOException. */
	public static b a(final SoundManager pSoundManager, final Context pContext, final String pAssetPath) throws IOException {
		final String path = assetBasePath + pAssetPath;
		final String file = org.anddev.andengine.d.AudioAsset.toFile(pContext, path);
		return new b(pSoundManager, pSoundManager.getSoundPool().load(file, 1));
	}
}
