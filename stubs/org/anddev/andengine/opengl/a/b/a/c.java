// Stands in for the game engine (AndEngine) API: BitmapTextureAtlasTextureRegionFactory, which makes regions from asset images.
package org.anddev.andengine.opengl.a.b.a;

import java.io.IOException;
import java.io.InputStream;

import android.content.Context;
import android.graphics.BitmapFactory;

/** A region's size is read from its image as soon as it is made; a missing or unreadable image throws. */
public final class c {

	private static String assetBasePath = "";

	private c() {
	}

	/** setAssetBasePath */
	public static void a(final String pAssetBasePath) {
		assetBasePath = pAssetBasePath;
	}

	/** createFromAsset, placed at a position of a plain atlas. */
	public static org.anddev.andengine.opengl.a.d.b a(final b pTextureAtlas, final Context pContext, final String pAssetPath,
			final int pTexturePositionX, final int pTexturePositionY) {
		final String path = assetBasePath + pAssetPath;
		final int[] size = readImageSize(pContext, path);
		return new org.anddev.andengine.opengl.a.d.b(pTextureAtlas, path, size[0], size[1]);
	}

	/** createFromAsset, into a buildable atlas. */
	public static org.anddev.andengine.opengl.a.d.b a(final a_2 pTextureAtlas, final Context pContext, final String pAssetPath) {
		final String path = assetBasePath + pAssetPath;
		final int[] size = readImageSize(pContext, path);
		return new org.anddev.andengine.opengl.a.d.b(pTextureAtlas, path, size[0], size[1]);
	}

	/** createTiledFromAsset, into a buildable atlas: the image is cut into pTileColumns x pTileRows tiles. */
	public static org.anddev.andengine.opengl.a.d.d a(final a_2 pTextureAtlas, final Context pContext, final String pAssetPath,
			final int pTileColumns, final int pTileRows) {
		final String path = assetBasePath + pAssetPath;
		final int[] size = readImageSize(pContext, path);
		return new org.anddev.andengine.opengl.a.d.d(pTextureAtlas, path, size[0], size[1], pTileColumns, pTileRows);
	}

	private static int[] readImageSize(final Context pContext, final String pPath) {
		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		try {
			final InputStream in = pContext.getAssets().open(pPath);
			try {
				BitmapFactory.decodeStream(in, null, options);
			} finally {
				in.close();
			}
		} catch (final IOException e) {
			throw new IllegalArgumentException("Missing texture asset: " + pPath, e);
		}
		if (options.outWidth <= 0 || options.outHeight <= 0) {
			throw new IllegalArgumentException("Unreadable texture asset: " + pPath);
		}
		return new int[] { options.outWidth, options.outHeight };
	}
}
