/*
 * Numbered kinds of power item, with a lookup from a number back to its constant.
 */
package com.quanevex.game;

/**
 * Power item types.
 */
public enum ItemType
{

    BOMB(1),
    DRILL(2),
    CHAMELEON(3),
    STONE(4),
    FLAMETHROWER(5),
    FLAMEDRILL(6),
    EGG(7);


    int value;

    ItemType(int value) {
        this.value = value;
    }

    /**
     * Gets the value of the item type.
     */
    public int getValue() {
        return value;
    }

    /**
     * Maps 1 to 7 onto the constants in declaration order and returns null for any other number,
     * whereas TileType.fromValue falls back to EMPTY.
     */
    public static ItemType fromValue(int value) {
        switch (value) {
        case 1:
            return BOMB;
        case 2:
            return DRILL;
        case 3:
            return CHAMELEON;
        case 4:
            return STONE;
        case 5:
            return FLAMETHROWER;
        case 6:
            return FLAMEDRILL;
        case 7:
            return EGG;
        }

        return null;
    }

}
