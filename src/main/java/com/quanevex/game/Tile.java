/*
 * Base for a board cell that holds a tile type, a marked flag used by the group search, and its
 * row and column, while subclasses supply the drawable. Empty and stone are ordinary types here. A
 * cell therefore changes role by changing its type rather than by being replaced.
 */
package com.quanevex.game;

import com.quanevex.evolution.ResolutionConfig;

public abstract class Tile
{

    private static TileType defaultType;

    static {
        // The default type is the one whose matches are cleared as bonuses. It is fixed once, when
        // the class loads: TENTH in the premium edition and EIGHTH otherwise.
        if (ResolutionConfig.premiumEdition)
            defaultType = TileType.TENTH;
        else
            defaultType = TileType.EIGHTH;
    }

    private TileType type;
    private boolean marked;
    private int row;
    private int column;

    public Tile(TileType type)
    {
        this.type = type;
    }

    public TileType getType()
    {
        return type;
    }

    public void setType(TileType type)
    {
        this.type = type;
    }

    public boolean isMarked()
    {
        return marked;
    }

    public void setMarked(boolean marked)
    {
        this.marked = marked;
    }

    public int getRow()
    {
        return row;
    }

    public void setRow(int row)
    {
        this.row = row;
    }

    public int getColumn()
    {
        return column;
    }

    public void setColumn(int column)
    {
        this.column = column;
    }

    public abstract Object getSprite();

    public String toString() {
        return type.name();
    }

    public boolean isEmpty() {
        return (getType() == TileType.EMPTY);
    }

    public boolean isStone() {
        return (getType() == TileType.STONE);
    }

    public static TileType getDefaultType() {
        return defaultType;
    }

}
