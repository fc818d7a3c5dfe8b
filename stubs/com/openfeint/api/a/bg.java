// Stand-in for the social service's Score: submitting keeps the score in memory with its
// leaderboard and answers through the callback whether it is a new high score there.
package com.openfeint.api.a;

import java.util.ArrayList;
import java.util.List;

public class bg {
	/** Every score submitted so far, in order. */
	public static final List<bg> submitted = new ArrayList<bg>();

	public final long score;
	public final String displayText;
	/** Set when the score is submitted. */
	public String leaderboardId;

	public bg(long score, String displayText) {
		this.score = score;
		this.displayText = displayText;
	}

	/** Submits the score to a leaderboard. */
	public void a(k leaderboard, ac callback) {
		boolean newHighScore = true;
		for (bg other : submitted) {
			if (other.leaderboardId.equals(leaderboard.id) && other.score >= score) {
				newHighScore = false;
			}
		}
		leaderboardId = leaderboard.id;
		submitted.add(this);
		callback.a(newHighScore);
	}
}
