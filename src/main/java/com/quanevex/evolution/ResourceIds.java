/*
 * Two public static int constants, layoutId and RESOURCE_ID, with no other members.
 */
package com.quanevex.evolution;

public final class ResourceIds {
	public static final int layoutId = 2130903040;

    public static final int RESOURCE_ID = 0x7f080000;
}
