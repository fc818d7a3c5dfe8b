/*
 * Public final class with no members, holding no state and no behaviour.
 */
package com.quanevex.evolution;

public final class EmptyHolder {
}
