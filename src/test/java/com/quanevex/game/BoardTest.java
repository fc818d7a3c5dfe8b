/*
 * Checks Board's two room tests on a full 6 by 7 board of FIRST tiles, in which each test empties
 * chosen cells.
 */
package com.quanevex.game;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.quanevex.evolution.ResolutionConfig;

import org.junit.Before;
import org.junit.Test;

/** The room checks: true while a single item (top row) or a pair (stacked pair) still fits. */
public class BoardTest {

	private Board board;

	@Before
	public void setUp() {
		ResolutionConfig.padX = 6;
		ResolutionConfig.padY = 7;
		board = new Board();
		for (int r = 0; r < 7; r++)
			for (int c = 0; c < 6; c++)
				board.setTile(r, c, new GameTest.Cell(TileType.FIRST));
	}

	/**
	 * Changes the type in place rather than replacing the tile, so the board keeps the same Tile
	 * objects.
	 */
	private void empty(int row, int column) {
		board.getTile(row, column).setType(TileType.EMPTY);
	}

	@Test
	public void oneEmptyTopCellLeavesRoomForAnItem() {
		assertFalse(board.hasRoomForItem());

		empty(0, 5);
		assertTrue(board.hasRoomForItem());
	}

	@Test
	public void aPairFitsInTwoEmptyCellsAboveEachOther() {
		empty(0, 2);
		assertFalse(board.hasRoomForPair());

		empty(1, 2);
		assertTrue(board.hasRoomForPair());
	}

	@Test
	public void aPairFitsInTwoEmptyTopCellsSideBySide() {
		empty(0, 2);
		// Columns 2 and 4 are empty but not next to each other, so no pair fits until column 3
		// joins them.
		empty(0, 4);
		assertFalse(board.hasRoomForPair());

		empty(0, 3);
		assertTrue(board.hasRoomForPair());
	}

	@Test
	public void aPairDoesNotFitInTheLastTopCellAlone() {
		// Column 5 is the last one, so this empty top cell has no neighbour to its right, and the
		// cell below it is filled.
		empty(0, 5);
		assertFalse(board.hasRoomForPair());
	}
}
