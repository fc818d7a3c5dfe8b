// Stands in for the game engine (AndEngine) API: BitmapTextureAtlasTextureRegionFactory, which makes regions from asset images.
package org.anddev.andengine.opengl.a.b.a;

import java.io.IOException;
import java.io.InputStream;

import android.content.Context;
import android.graphics.BitmapFactory;

/** A region's size is read from its image as soon as it is made; a missing image throws. */
public final class c {

	private static String assetBasePath = "";

	/** setAssetBasePath */
	public static void a(final String pAssetBasePath) {
		assetBasePath = pAssetBasePath;
	}

	/** createFromAsset, placed at a position of a plain atlas. */
	public static org.anddev.andengine.opengl.a.d.b a(final b pTextureAtlas, final Context pContext, final String pAssetPath,
			final int pTexturePositionX, final int pTexturePositionY) {
		return createFromAsset(pTextureAtlas, pContext, pAssetPath);
	}

	/** createFromAsset, into a buildable atlas. */
	public static org.anddev.andengine.opengl.a.d.b a(final a_2 pTextureAtlas, final Context pContext, final String pAssetPath) {
		return createFromAsset(pTextureAtlas, pContext, pAssetPath);
	}

	/** createTiledFromAsset, into a buildable atlas: the image is cut into pTileColumns x pTileRows tiles. */
	public static org.anddev.andengine.opengl.a.d.d a(final a_2 pTextureAtlas, final Context pContext, final String pAssetPath,
			final int pTileColumns, final int pTileRows) {
		final org.anddev.andengine.opengl.a.d.b region = createFromAsset(pTextureAtlas, pContext, pAssetPath);
		return new org.anddev.andengine.opengl.a.d.d(pTextureAtlas, region.getAssetPath(), region.b(), region.c(), pTileColumns,
				pTileRows);
	}

	private static org.anddev.andengine.opengl.a.d.b createFromAsset(final org.anddev.andengine.opengl.a.a_2 pTextureAtlas,
			final Context pContext, final String pAssetPath) {
		final String path = assetBasePath + pAssetPath;
		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		try {
			final InputStream in = pContext.getAssets().open(path);
			try {
				BitmapFactory.decodeStream(in, null, options);
			} finally {
				in.close();
			}
		} catch (final IOException e) {
			throw new IllegalArgumentException("Missing texture asset: " + path, e);
		}
		return new org.anddev.andengine.opengl.a.d.b(pTextureAtlas, path, options.outWidth, options.outHeight);
	}
}
