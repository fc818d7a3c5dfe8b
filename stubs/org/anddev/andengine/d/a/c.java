// Stands in for the game engine (AndEngine) API: SoundFactory, which loads sounds from the assets.
package org.anddev.andengine.d.a;

import java.io.IOException;

import android.content.Context;

public final class c {

	private static String assetBasePath = "";

	private c() {
	}

	/** setAssetBasePath */
	public static void a(final String pAssetBasePath) {
		assetBasePath = pAssetBasePath;
	}

	/** createSoundFromAsset; an IOException names a missing file. */
	public static b a(final SoundManager pSoundManager, final Context pContext, final String pAssetPath) throws IOException {
		final String path = assetBasePath + pAssetPath;
		final String file = org.anddev.andengine.d.AudioAsset.toFile(pContext, path);
		return new b(pSoundManager, pSoundManager.getSoundPool().load(file, 1), path);
	}
}
