// Stands in for the game engine (AndEngine) API: FontFactory, which makes fonts from asset font files.
package org.anddev.andengine.opengl.d;

import java.io.IOException;
import java.io.InputStream;

import android.content.Context;
import android.graphics.Typeface;

public final class b {

	private static String assetBasePath = "";

	private b() {
	}

	/** setAssetBasePath */
	public static void a(final String pAssetBasePath) {
		assetBasePath = pAssetBasePath;
	}

	/** createStrokeFromAsset */
	public static f a(final org.anddev.andengine.opengl.a.b.a.b pTexture, final Context pContext, final String pAssetPath,
			final float pSize, final boolean pAntiAlias, final int pColor, final float pStrokeWidth, final int pStrokeColor) {
		return new f(pTexture, loadTypeface(pContext, assetBasePath + pAssetPath), pSize, pAntiAlias, pColor, pStrokeWidth,
				pStrokeColor);
	}

	/** createFromAsset */
	public static e a(final org.anddev.andengine.opengl.a.b.a.b pTexture, final Context pContext, final String pAssetPath,
			final float pSize, final boolean pAntiAlias, final int pColor) {
		return new e(pTexture, loadTypeface(pContext, assetBasePath + pAssetPath), pSize, pAntiAlias, pColor);
	}

	private static Typeface loadTypeface(final Context pContext, final String pPath) {
		try {
			final InputStream in = pContext.getAssets().open(pPath);
			in.close();
		} catch (final IOException e) {
			throw new IllegalArgumentException("Missing font asset: " + pPath, e);
		}
		return Typeface.createFromAsset(pContext.getAssets(), pPath);
	}
}
