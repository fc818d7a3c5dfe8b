// Stands in for the game engine (AndEngine) API: FontFactory, which makes fonts from asset font files.
package org.anddev.andengine.opengl.d;

import android.content.Context;
import android.graphics.Typeface;

/**
 * Makes fonts and stroke fonts from asset typefaces, each path prefixed by the static base path
 * set beforehand.
 */
public final class b {

	private static String assetBasePath = "";

	/** setAssetBasePath */
	public static void a(final String pAssetBasePath) {
		assetBasePath = pAssetBasePath;
	}

	/** createStrokeFromAsset */
	public static f a(final org.anddev.andengine.opengl.a.b.a.b pTexture, final Context pContext, final String pAssetPath,
			final float pSize, final boolean pAntiAlias, final int pColor, final float pStrokeWidth, final int pStrokeColor) {
		return new f(pTexture, Typeface.createFromAsset(pContext.getAssets(), assetBasePath + pAssetPath), pSize, pAntiAlias,
				pColor, pStrokeWidth, pStrokeColor);
	}

	/** createFromAsset */
	public static e a(final org.anddev.andengine.opengl.a.b.a.b pTexture, final Context pContext, final String pAssetPath,
			final float pSize, final boolean pAntiAlias, final int pColor) {
		return new e(pTexture, Typeface.createFromAsset(pContext.getAssets(), assetBasePath + pAssetPath), pSize, pAntiAlias,
				pColor);
	}
}
