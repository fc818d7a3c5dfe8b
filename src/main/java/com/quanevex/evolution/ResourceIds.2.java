package com.quanevex.evolution;

public final class ResourceIds {
    /**
     * Fixed resource ID; it must stay in step with the packaged resources.
     */
    public static final int RESOURCE_ID = 0x7f080000;
}
