// Stand-in for the licence-check library's checker (LicenseChecker). There is no licence server
// here, so every check is refused: the answer dontAllow is posted on the main looper.
package com.a.a.a.a;

import android.content.Context;
import android.os.Handler;

public class j {
	/** The reason given with a refusal: the copy is not licensed. */
	private static final int NOT_LICENSED = 0x0231;

	private final Handler handler;

	public j(Context context) {
		handler = new Handler(context.getMainLooper());
	}

	/** Starts a check; the refusal reaches the callback on the main looper. */
	public void a(final i callback) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				callback.b(NOT_LICENSED);
			}
		});
	}
}
