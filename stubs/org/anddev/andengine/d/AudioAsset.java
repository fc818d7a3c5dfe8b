// Stands in for the game engine (AndEngine) API: a helper of the sound and music factories that reads audio assets.
package org.anddev.andengine.d;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import android.content.Context;

/**
 * The players are given a file path: the asset is copied into the cache folder first. A missing asset
 * throws the asset manager's IOException.
 */
public final class AudioAsset {

	public static String toFile(final Context pContext, final String pAssetPath) throws IOException {
		final InputStream in = pContext.getAssets().open(pAssetPath);
		final File file = new File(new File(pContext.getCacheDir(), "audio"), pAssetPath.replace('/', '_'));
		file.getParentFile().mkdirs();
		try {
			final OutputStream out = new FileOutputStream(file);
			try {
				final byte[] buffer = new byte[8192];
				int read;
				while ((read = in.read(buffer)) != -1) {
					out.write(buffer, 0, read);
				}
			} finally {
				out.close();
			}
		} finally {
			in.close();
		}
		return file.getAbsolutePath();
	}
}
