/*
 * Tile ranks one to ten plus EMPTY and STONE, each with a number. A rank steps upward through
 * next, and random ranks are drawn up to the current level.
 */
package com.quanevex.game;

import java.util.Random;

public enum TileType
{

    FIRST(1),
    SECOND(2),
    THIRD(3),
    FOURTH(4),
    FIVTH(5),
    SIXTH(6),
    SEVENTH(7),
    EIGHTH(8),
    NINTH(9),
    TENTH(10),
    EMPTY(0),
    STONE(-1);

    int value;

    TileType(int value) {
        this.value = value;
    }

    /**
     * Each rank moves up by one and TENTH stays TENTH. EMPTY and STONE give null, so only ranked
     * tiles can be promoted.
     */
    public TileType next() {
        switch (this) {
        case FIRST:
            return SECOND;
        case SECOND:
            return THIRD;
        case THIRD:
            return FOURTH;
        case FOURTH:
            return FIVTH;
        case FIVTH:
            return SIXTH;
        case SIXTH:
            return SEVENTH;
        case SEVENTH:
            return EIGHTH;
        case EIGHTH:
            return NINTH;
        case NINTH:
            return TENTH;
        case TENTH:
            return TENTH;
        default:
            return null;
        }
    }

    /**
     * Returns a random tile type from first up to the given level.
     */
    public static TileType randomType(int level) {
        // nextInt(level) yields 0 to level-1, so level 3 gives FIRST, SECOND or THIRD. Level must
        // be at least 1, or nextInt throws.
        return fromValue((new Random()).nextInt(level) + 1);
    }

    /**
     * Gets the numeric value of the tile type.
     */
    public int getValue() {
        return value;
    }

    /**
     * Any number not listed, including 0, maps to EMPTY.
     */
    public static TileType fromValue(int value) {
        switch (value) {
        case 1:
            return FIRST;
        case 2:
            return SECOND;
        case 3:
            return THIRD;
        case 4:
            return FOURTH;
        case 5:
            return FIVTH;
        case 6:
            return SIXTH;
        case 7:
            return SEVENTH;
        case 8:
            return EIGHTH;
        case 9:
            return NINTH;
        case 10:
            return TENTH;
        case -1:
            return STONE;
        default:
            return EMPTY;
        }
    }
}
