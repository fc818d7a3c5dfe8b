// Stand-in for the social service's Score.SubmitToCB: the answer to a score submit.
package com.openfeint.api.a;

public abstract class ac {
	public ac() {
	}

	/** The score was stored; true when it is the best on its leaderboard so far. */
	public abstract void a(boolean newHighScore);

	public abstract void onFailure(String reason);
}
