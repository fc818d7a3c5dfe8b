// Stand-in for the social service's Achievement: unlocking keeps the id in memory and answers
// through the callback whether this was the first unlock.
package com.openfeint.api.a;

import java.util.ArrayList;
import java.util.List;

public class aa {
	/** Ids of every achievement unlocked so far, in order. */
	public static final List<String> unlocked = new ArrayList<String>();

	private final String id;

	public aa(String id) {
		this.id = id;
	}

	/** Unlocks the achievement; the callback gets true the first time, false after. */
	public void a(ab callback) {
		final boolean newUnlock = !unlocked.contains(id);
		if (newUnlock) {
			unlocked.add(id);
		}
		callback.a(newUnlock);
	}
}
