// Stand-in for the social service's Achievement.UnlockCB: the answer to an unlock.
package com.openfeint.api.a;

public abstract class ab {
	public ab() {
	}

	/** The unlock went through; true when the achievement was not unlocked before. */
	public abstract void a(boolean newUnlock);

	public abstract void onFailure(String reason);
}
