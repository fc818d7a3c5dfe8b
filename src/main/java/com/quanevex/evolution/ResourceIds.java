package com.quanevex.evolution;

public final class ResourceIds {
	/**
	 * Layout resource id kept as a literal int; any change points it at a different resource.
	 */
	public static final int layoutId = 2130903040;
}
