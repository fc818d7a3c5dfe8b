// Stand-in for the social service's Leaderboard: only its id is needed.
package com.openfeint.api.a;

public class k {
	public final String id;

	public k(String id) {
		this.id = id;
	}
}
