// Stand-in for the social service's callback that receives the list of games.
package com.openfeint.api.a;

import java.util.List;

public abstract class an {
	public an() {
	}

	public abstract void a(List list);
}
