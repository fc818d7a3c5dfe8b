/*
 * Holds a grid of tiles as rows by columns, sized from the configured pad dimensions, and keeps
 * each placed tile's row and column in step with its cell. Row 0 is the top row, and row numbers
 * grow downward as tiles fall. The two room checks look only at row 0 and, for pairs, at the row
 * beneath it.
 */
package com.quanevex.game;

import com.quanevex.evolution.ResolutionConfig;

public class Board
{

    private int height;
    private int width;
    private Tile[][] tiles;

    public Board() {
        height = ResolutionConfig.padY;
        width = ResolutionConfig.padX;

        // Cells start null, so every cell must be filled before unmarkAll or the room checks read
        // them.
        tiles = new Tile[height][width];
    }

    public int getWidth()
    {
        return width;
    }

    public int getHeight()
    {
        return height;
    }

    public Tile getTile(int row, int col)
    {
        return tiles[row][col];
    }

    public void setTile(int row, int col, Tile tile)
    {
        tile.setRow(row);
        tile.setColumn(col);

        tiles[row][col] = tile;
    }

    public void unmarkAll()
    {
        for (int r = 0; r < tiles.length; ++r)
        {
            for (int c = 0; c < tiles[r].length; ++c)
                tiles[r][c].setMarked(false);
        }
    }

    public Tile[][] getTiles()
    {
        return tiles;
    }

    public void setTiles(Tile tiles[][])
    {
        // The grid is replaced as it is, without rewriting any tile's coordinates, so callers set
        // those first.
        this.tiles = tiles;
    }

    public boolean hasRoomForPair() {
        for (int i = 0; i < ResolutionConfig.padX; i++) {
            if (tiles[0][i].isEmpty()) {
                // A pair fits at column i when row 0 is empty there and the cell below or the cell
                // to its right is also empty; a board needs at least two rows for this check.
                if (tiles[1][i].isEmpty())
                    return true;

                if ((i + 1) < ResolutionConfig.padX && tiles[0][i+1].isEmpty())
                    return true;
            }
        }

        return false;
    }

    public boolean hasRoomForItem() {
        boolean room = false;
        for (int i = 0; i < ResolutionConfig.padX; i++) {
            if (tiles[0][i].isEmpty()) {
                room = true;
                break;
            }
        }

        return room;
    }

}
