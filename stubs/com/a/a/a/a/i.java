// Stand-in for the licence-check library's callback interface (LicenseCheckerCallback).
package com.a.a.a.a;

public interface i {
	/** The copy is licensed. */
	void a(int reason);

	/** The copy is not licensed. */
	void b(int reason);

	/** The check could not be made. */
	void c(int errorCode);
}
