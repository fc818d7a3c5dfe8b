// Stand-in for the social service's dashboard screen: opening it is only counted.
package com.openfeint.api.ui;

public class Dashboard {
	/** How many times the dashboard was opened. */
	public static int openCount;

	/** Opens the dashboard. */
	public static void a() {
		openCount++;
	}
}
