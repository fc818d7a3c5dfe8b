// Stand-in for the social service's entry point (sign-in, achievements, leaderboards): it is started
// with the application's id and key and a delegate, and answers the two list requests from what it
// holds in memory. There is no network and no account.
package com.openfeint.api;

import android.content.Context;

import com.openfeint.api.a.an;
import com.openfeint.api.a.bg;
import com.openfeint.api.a.m;

import java.util.ArrayList;
import java.util.List;

public class OpenFeint {
	/** What the service was started with (null until a(Context, ...) runs). */
	public static String appId;
	public static String appKey;
	public static f delegate;

	/** Starts the service for one application. */
	public static void a(Context context, String id, String key, f appDelegate) {
		appId = id;
		appKey = key;
		delegate = appDelegate;
	}

	/** Answers with the games the service knows: the one it was started for. */
	public static void a(an callback) {
		final List games = new ArrayList();
		if (appId != null) {
			games.add(appId);
		}
		callback.a(games);
	}

	/** Answers with every score submitted so far. */
	public static void a(m callback) {
		callback.a(new ArrayList(bg.submitted));
	}
}
