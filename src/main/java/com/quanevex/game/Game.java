/*
 * Runs the rules of a falling-tile matching game on a Board. findGroups collects runs of three or
 * more same-type tiles joined edge to edge, processGroups clears each group and promotes one of
 * its tiles, and dropTiles lets tiles fall into the gaps. Every change is reported through the
 * TileListener, which also creates the tiles. Level, score, turns, match count and bonus count
 * persist across calls. Other methods edit cells directly for neighbour, column and row clears and
 * for spawning.
 */
package com.quanevex.game;

import com.quanevex.evolution.openfeint.AchievementId;
import com.quanevex.evolution.openfeint.AchievementManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.anddev.andengine.c.b_2;

public class Game {

    private TileListener listener;
    private Board board;
    private final int minMatch = 3;
    /**
     * Highest tile rank reached so far; it caps random spawns and scales the score.
     */
    private int level = 1;
    private int matchCount = 0;
    private int bonusCount = 0;
    private long turns;

    private int score = 0;

    /**
     * Leaves listener and board null; only setBoard can supply a board afterwards.
     */
    public Game() {
    }

    public Game(TileListener listener)
    {
        this.listener = listener;

        board = new Board();

        for (int r = 0; r < board.getHeight(); ++r)
        {
            for (int c = 0; c < board.getWidth(); ++c)
                board.setTile(r, c, listener.createTile(TileType.EMPTY));
        }
    }

    public void advanceTurn()
    {
        turns++;
    }

    public List findGroups()
    {
        List<List> groups = new ArrayList<List>();
        // Marks left from the last search must be cleared, or tiles visited then would be skipped
        // as starts and refused by canJoinGroup.
        board.unmarkAll();

        for (int r = 0; r < board.getHeight(); ++r)
        {
            for (int c = 0; c < board.getWidth(); ++c)
            {
                List<Tile> group = new ArrayList<Tile>();
                Tile t = board.getTile(r, c);

                // A marked tile already belongs to a group found earlier in this scan, so no tile
                // lands in two groups. Because the scan is row-major, group.get(0) is the group's
                // topmost, then leftmost, tile.
                if (t.isEmpty() || t.isMarked() || t.isStone())
                    continue;

                group.add(t);
                expandGroup(group, 0);

                // A run that is too short is dropped, but its tiles stay marked and are not
                // searched again in this scan.
                if (group.size() >= minMatch)
                    groups.add(group);
                else
                    group.clear();
            }
        }

        return groups;
    }

    /**
     * Groups are cleared in list order, so the counters and level change as each group is handled.
     */
    public void processGroups(List groups)
    {
        if (groups.isEmpty())
            return;

        for (List<Tile> group : (List<List>)groups)
            clearGroup(group);

        b_2.b(board.toString());
    }

    /**
     * Returns the tile with the largest row index, the bottom-most one; on a tie the tile earliest
     * in group order wins.
     */
    private Tile findHighestRowTile(List group)
    {
        Tile theTile = (Tile)group.get(0);

        for (Tile t : (List<Tile>)group)
        {
            if (t.getRow() > theTile.getRow())
                theTile = t;
        }

        return theTile;
    }

    /**
     * Counters here accumulate across calls. Because lowest is picked before the loop, a
     * default-type lowest tile is cleared as a bonus, not promoted.
     */
    private void clearGroup(List group)
    {
        // Tiles of the default type are cleared as bonus matches, the tile with
        // the highest row index is promoted to the next type, the rest are cleared.

        Tile lowest = findHighestRowTile(group);

        // Every tile in a group has the same type, because canJoinGroup requires a match. So
        // either every tile takes the bonus branch, or exactly one tile is promoted and the rest
        // are emptied.
        for (Tile t : (List<Tile>)group)
        {
            if (t.getType() == Tile.getDefaultType()) {
                // Bonus!
                if (t.equals(group.get(0)))
                    listener.onTileMatched(t, true);
                else
                    listener.onTileMatched(t, false);

                // The listener was called before this change, so it still sees the old type.
                t.setType(TileType.EMPTY);

                matchCount++;
                // matchCount is not reset here, so these achievements fire when the running total
                // of bonus tiles reaches exactly 3 or 6.
                if (matchCount == 3)
                    AchievementManager.unlockAchievement(AchievementId.X3ULTIMATE);
                else if (matchCount == 6)
                    AchievementManager.unlockAchievement(AchievementId.X6ULTIMATE);

                continue;
            } else if (t.equals(lowest))
            {
                // Promotion!
                TileType newType = t.getType().next();

                // Example: at level 4, a FOURTH group promotes to FIFTH; 5 > 4, so the level
                // becomes 5. A THIRD group at level 4 leaves the level unchanged.
                if (newType.getValue() > getLevel()) {
                    level = newType.getValue();
                    AchievementManager.unlockLevelAchievement(level);

                    // Reaching the default type as a new level is reported as a first clear and
                    // counted as a bonus, and continue skips the ordinary promotion call below.
                    if (newType == Tile.getDefaultType()) {
                        AchievementManager.unlockDistanceAchievement(getTurns());

                        listener.onTileCleared(t, true, true);
                        t.setType(newType);
                        bonusCount++;
                        continue;
                    }
                } else {
                    // Reaching the default type again still adds a bonus, but it is reported as an
                    // ordinary promotion.
                    if (newType == Tile.getDefaultType())
                        bonusCount++;
                }

                listener.onTileCleared(t, true, false);
                t.setType(newType);
            } else
            {
                listener.onTileCleared(t, false, false);
                t.setType(TileType.EMPTY);
            }
        }
    }

    public int dropTiles()
    {
        // Builds a new grid instead of moving tiles in place, so fall distances are counted on the
        // unchanged old board.
        Tile tiles[][] = new Tile[board.getHeight()][board.getWidth()];

        int maxDrop = 0;

        // Rows go bottom up so that a tile falling into a cell writes there after any empty
        // placeholder does. Going top down, the placeholder would be written later and overwrite
        // the tile.
        for (int r = board.getHeight() - 1; r >= 0; --r)
        {
            for (int c = 0; c < board.getWidth(); ++c)
            {
                Tile t = board.getTile(r, c);
                if (t.isEmpty())
                {
                    tiles[r][c] = t;
                    continue;
                }

                int tileRow = t.getRow();

                int drop = 0;
                int dropRow;
                // Counts every empty cell from the tile's row to the bottom, gaps included.
                // Example: a tile at row 2, with rows 3 and 5 empty and row 4 filled, falls 2 rows
                // to row 4.
                for (dropRow = tileRow; dropRow < board.getHeight(); ++dropRow)
                {
                    if (board.getTile(dropRow, c).isEmpty())
                        drop++;
                }

                if (drop > 0)
                {
                    if (drop > maxDrop)
                        maxDrop = drop;

                    // Tile has fallen drop number of rows
                    listener.onTileFell(t, drop);
                    // The row is updated after onTileFell, so the listener still reads the
                    // starting row.
                    t.setRow(t.getRow() + drop);
                    tiles[t.getRow()][c] = t;

                    // Place an empty tile in the source
                    tiles[r][c] = listener.createTile(TileType.EMPTY);
                    // A tile falling from higher up may still overwrite this new empty tile later
                    // in the pass.
                    tiles[r][c].setRow(r);
                    tiles[r][c].setColumn(c);
                } else
                    tiles[r][c] = t;
            }
        }

        board.setTiles(tiles);

        return maxDrop;
    }

    /**
     * Grows the group breadth first. The tile at index pos appends its unmarked same-type
     * neighbours not yet listed and is then marked, and the next index follows until pos passes
     * the end. The recursion goes one level deeper for each tile in the group.
     */
    private void expandGroup(List group, int pos)
    {
        if (pos >= group.size())
            return;

        Tile tStart = (Tile)group.get(pos);

        if (tStart == null)
            return;

        // South
        if (tStart.getRow() + 1 < board.getHeight())
        {
            Tile t = board.getTile(tStart.getRow() + 1, tStart.getColumn());
            if (canJoinGroup(t, tStart, group))
                group.add(t);
        }

        // North
        if (tStart.getRow() - 1 >= 0)
        {
            Tile t = board.getTile(tStart.getRow() - 1, tStart.getColumn());
            if (canJoinGroup(t, tStart, group))
                group.add(t);
        }

        // West
        if (tStart.getColumn() - 1 >= 0)
        {
            Tile t = board.getTile(tStart.getRow(), tStart.getColumn() - 1);
            if (canJoinGroup(t, tStart, group))
                group.add(t);
        }

        // East
        if (tStart.getColumn() + 1 < board.getWidth())
        {
            Tile t = board.getTile(tStart.getRow(), tStart.getColumn() + 1);
            if (canJoinGroup(t, tStart, group))
                group.add(t);
        }

        // This current tile is now marked. Move to the next tile.
        tStart.setMarked(true);

        // Expand the group with the next tile
        expandGroup(group, ++pos);
    }

    /**
     * The contains check is needed because a neighbour appended by one tile stays unmarked until
     * its own turn.
     */
    private boolean canJoinGroup(Tile t, Tile match, List group)
    {
        if (t == null || t.isMarked())
            return false;

        return (t.getType() == match.getType() && !group.contains(t));
    }

    public Board getBoard() {
        return board;
    }

    public void setBoard(Board board) {
        this.board = board;
    }

    /**
     * Returns how many rows something at row falls before it rests on the first filled cell below,
     * or -1 if the starting cell is filled. Rows -1 and -2 are measured from row 0.
     */
    public int findFallDistance(int row, int column) {
        int start = row;
        if (row == -1 || row == -2)
            start = 0;

        int dist = -1;
        if (board.getTile(start, column).isEmpty()) {
            int end = start;
            while ((end + 1) <= (board.getHeight() - 1)) {
                if (board.getTile(end + 1, column).isEmpty())
                    end++;
                else
                    break;
            }

            // Example: row 3, with rows 3 to 5 empty and row 6 filled, gives end 5 and distance 2.
            // Row -1 with rows 0 to 4 empty gives -(0 + (-1 - 4)) = 5.
            if (row < 0)        // Negative row: measured from the top row
                dist = -(start + (row - end));
            else
                dist = -(row - end);
        }

        return dist;
    }

    public void placeTile(Tile t) {
        board.setTile(t.getRow(), t.getColumn(), t);
    }

    public int countTiles(List lists) {
        int total = 0;
        for (Iterator it = lists.iterator(); it.hasNext();) {
            List l = (List)it.next();
            for (Iterator i = l.iterator(); i.hasNext(); ++total)
                i.next();
        }

        return total;
    }

    public void addScore(int count, int combo) {
        // Example: 3 tiles, combo 1, level 4 gives 3 × 10 × 1.2² = 43.2, rounded to 43. The
        // multiplier is 1 at level 2 and about 0.83 at level 1.
        score += Math.round(count * 10 * comboMultiplier(getLevel()) * combo);
    }

    private float comboMultiplier(int level) {
        return (float)Math.pow(1.2D, level - 2);
    }

    public int getScore() {
        return score;
    }

    public int getLevel() {
        return level;
    }

    public void clearNeighbors(int row, int column) {
        // Detonate: Clear 1x1 area on any side of touched block, excluding directly touched block
        clearTileAt(row + 1, column);
        clearTileAt(row - 1, column);
        clearTileAt(row + 1, column + 1);
        clearTileAt(row - 1, column + 1);
        clearTileAt(row, column + 1);
        clearTileAt(row + 1, column - 1);
        clearTileAt(row - 1, column - 1);
        clearTileAt(row, column - 1);
    }

    private void clearTileAt(int row, int column) {
        if (isInBounds(row, column)) {
            Tile t = board.getTile(row, column);
            // Stones are not empty, so they are cleared here too; the listener is told after the
            // type becomes EMPTY.
            if (t != null && !t.isEmpty()) {
                t.setType(TileType.EMPTY);
                listener.onTileRemoved(t);
            }
        }
    }

    private boolean isInBounds(int row, int col) {
        return row < board.getHeight() && row >= 0 && col < board.getWidth() && col >= 0;
    }

    public void spawnTile(Power power, int row, int column) {
        // Prefer the type of the tile below, then left, then right; else a random one.
        TileType spawn = typeAt(row + 1, column);
        // typeAt returns null off the board and for empty or stone cells, which moves the choice
        // on to the next option.
        if (spawn == null)
            spawn = typeAt(row, column - 1);
        if (spawn == null)
            spawn = typeAt(row, column + 1);
        if (spawn == null)
            spawn = TileType.randomType(getLevel());

        // A spawned default-type tile counts as a bonus, the same as one reached by promotion.
        if (spawn == Tile.getDefaultType())
            bonusCount++;

        Tile t = listener.createTile(spawn);
        board.setTile(row, column, t);
        listener.onItemPlaced(t, power);
    }

    /**
     * Like spawnTile, but the type is always random and onItemPlaced is not called; the new tile
     * is returned instead.
     */
    public Tile spawnTileAt(Power power, int row, int column) {
        TileType spawn = TileType.randomType(getLevel());
        if (spawn == Tile.getDefaultType())
            bonusCount++;

        Tile t = listener.createTile(spawn);
        board.setTile(row, column, t);

        return t;
    }

    private TileType typeAt(int row, int column) {
        TileType type = null;

        if (isInBounds(row, column)) {
            Tile t = board.getTile(row, column);
            if (!t.isEmpty() && !t.isStone())
                type = t.getType();
        }

        return type;
    }

    /**
     * Empties every cell below in the column, including stones and cells already empty, and
     * returns those tiles top to bottom without any listener call.
     */
    public List clearBelow(int row, int column) {
        List cleared = new ArrayList();

        // Clear tiles below touched one.
        for (int i = row + 1; i < board.getHeight(); ++i) {
            board.getTile(i, column).setType(TileType.EMPTY);
            cleared.add(board.getTile(i, column));
        }

        return cleared;
    }

    /**
     * Empties every cell in the row except the one at column and returns them left to right
     * without any listener call.
     */
    public List clearRow(int row, int column) {
        List cleared = new ArrayList();

        // Clear this row
        for (int i = 0; i < board.getWidth(); ++i) {
            if (i == column)
                continue;

            board.getTile(row, i).setType(TileType.EMPTY);
            cleared.add(board.getTile(row, i));
        }

        return cleared;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setScore(int score) {
        this.score = score;
    }

    /**
     * True when the waiting piece no longer fits: a single item needs an empty top cell, a pair
     * two empty cells side by side or one above the other.
     */
    public boolean isGameOver(boolean singleItem) {
        if (singleItem && board.hasRoomForItem())
            return false;
        else if (!singleItem && board.hasRoomForPair())
            return false;
        else
            return true;
    }

    public int getMatchCount() {
        return matchCount;
    }

    public long getTurns() {
        return turns;
    }

    public void setTurns(long turns) {
        this.turns = turns;
    }

    public int getBonusCount() {
        return bonusCount;
    }

    public void setMatchCount(int matchCount) {
        this.matchCount = matchCount;
    }

    public void setBonusCount(int bonusCount) {
        this.bonusCount = bonusCount;
    }

}
