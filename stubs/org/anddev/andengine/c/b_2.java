// Stands in for the game engine (AndEngine) API: Debug, the engine's logger.
package org.anddev.andengine.c;

import android.util.Log;

public final class b_2 {

	private static final String TAG = "AndEngine";

	/** d(String) */
	public static void a(final String pMessage) {
		Log.d(TAG, pMessage);
	}

	/** e(Throwable) */
	public static void a(final Throwable pThrowable) {
		Log.e(TAG, String.valueOf(pThrowable.getMessage()), pThrowable);
	}

	/** i(String) */
	public static void b(final String pMessage) {
		Log.i(TAG, pMessage);
	}
}
