/*
 * Marker interface with no methods; Connector implements it to tag itself as linkable.
 */
package com.quanevex.game;

public interface Linkable {
}
