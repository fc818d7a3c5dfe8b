// Stand-in for the social service's delegate class (OpenFeintDelegate): the application passes one
// when it starts the service. It has no required members.
package com.openfeint.api;

public class f {
	public f() {
	}
}
