/*
 * The four sides a connector can face, with quarter-turn rotations between them.
 */
package com.quanevex.game;

public enum Orientation
{

    HORIZONTAL_TOP, HORIZONTAL_BOTTOM, VERTICAL_LEFT, VERTICAL_RIGHT;

    /**
     * Turns the given side clockwise, top to right, right to bottom, bottom to left and left to
     * top. It uses only the argument and ignores the constant it is called on, and a null argument
     * makes the switch throw.
     */
    public Orientation rotateRight(Orientation direction)
    {
        Orientation d = null;

        switch (direction)
        {
        case HORIZONTAL_TOP:
            d = VERTICAL_RIGHT;
            break;
        case HORIZONTAL_BOTTOM:
            d = VERTICAL_LEFT;
            break;
        case VERTICAL_LEFT:
            d = HORIZONTAL_TOP;
            break;
        case VERTICAL_RIGHT:
            d = HORIZONTAL_BOTTOM;
            break;
        }

        return d;
    }

    /**
     * Inverse of rotateRight, so applying one and then the other returns the original side.
     */
    public Orientation rotateLeft(Orientation direction)
    {
        Orientation d = null;

        switch (direction)
        {
        case HORIZONTAL_TOP:
            d = VERTICAL_LEFT;
            break;
        case HORIZONTAL_BOTTOM:
            d = VERTICAL_RIGHT;
            break;
        case VERTICAL_LEFT:
            d = HORIZONTAL_BOTTOM;
            break;
        case VERTICAL_RIGHT:
            d = HORIZONTAL_TOP;
            break;
        }

        return d;
    }
}
