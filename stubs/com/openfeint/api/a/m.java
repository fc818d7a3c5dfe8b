// Stand-in for the social service's callback that receives the list of scores.
package com.openfeint.api.a;

import java.util.List;

public abstract class m {
	public m() {
	}

	public abstract void a(List list);
}
