/*
 * Callbacks that Game uses to create tiles and to report removals, falls, item placements, bonus
 * matches and clears.
 */
package com.quanevex.game;

public interface TileListener
{

    Tile createTile(TileType type);

    void onTileRemoved(Tile tile);

    void onTileFell(Tile tile, int distance);

    void onItemPlaced(Tile tile, Power power);

    void onTileMatched(Tile tile, boolean first);

    void onTileCleared(Tile tile, boolean promoted, boolean firstClear);
}
