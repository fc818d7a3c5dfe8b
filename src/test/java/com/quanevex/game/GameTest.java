/*
 * Drives Game's rule steps one at a time on a 6 by 7 board. These are finding groups of same-type
 * edge neighbours, merging them up a type, clearing default-type groups as matches, dropping
 * tiles, bomb, drill and flamethrower clears, placing chameleon and egg items, scoring, and the
 * game-over check. A Recorder listener logs each callback with the tile's cell at the time of the
 * call, so tests can assert both the board's types and the order of events. Achievements are read
 * from aa's static unlock list, which setUp empties, together with resetting the static settings,
 * before building a new Game.
 */
package com.quanevex.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.openfeint.api.a.aa;
import com.quanevex.evolution.ResolutionConfig;
import com.quanevex.evolution.openfeint.AchievementId;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Robolectric only for the engine's logger, which Game calls after each merge. */
@RunWith(RobolectricTestRunner.class)
public class GameTest {

	/**
	 * A concrete Tile whose getSprite always returns a new Cell of the same type, never null.
	 */
	static class Cell extends Tile {
		Cell(TileType type) {
			super(type);
		}

		public Object getSprite() {
			return new Cell(getType());
		}
	}

	/** Records Game's listener calls with the tile's cell at the time of the call. */
	static class Recorder implements TileListener {
		/**
		 * Entries are kept in call order; tests that care only about later calls clear the list in
		 * place.
		 */
		final List<String> calls = new ArrayList<String>();

		/**
		 * Hands Game a Cell whenever it asks the listener for a tile.
		 */
		public Tile createTile(TileType type) {
			return new Cell(type);
		}

		public void onTileRemoved(Tile t) {
			calls.add("removed " + at(t));
		}

		public void onTileFell(Tile t, int distance) {
			calls.add("fell " + at(t) + " " + distance);
		}

		public void onItemPlaced(Tile t, Power power) {
			calls.add("placed " + at(t));
		}

		public void onTileMatched(Tile t, boolean first) {
			calls.add("matched " + at(t) + " " + first);
		}

		public void onTileCleared(Tile t, boolean matched, boolean firstClear) {
			calls.add("cleared " + at(t) + " " + matched + " " + firstClear);
		}
	}

	/**
	 * Row and column are read from the tile itself, so a log line shows where the tile sits when
	 * the callback runs, not where it ends up.
	 */
	static String at(Tile t) {
		return t.getRow() + "," + t.getColumn();
	}

	/**
	 * An empty Power: spawnTile and spawnTileAt only need some instance to be passed.
	 */
	private final Power power = new Power() {
	};
	private Recorder rec;
	private Game game;

	@Before
	public void setUp() {
		ResolutionConfig.padX = 6;
		ResolutionConfig.padY = 7;
		ResolutionConfig.premiumEdition = false;
		aa.unlocked.clear();
		rec = new Recorder();
		game = new Game(rec);
	}

	/** Sets the type of each (row, column) pair given. */
	private void set(TileType type, int... cells) {
		// The values are read two at a time, so cells must hold an even count.
		for (int i = 0; i < cells.length; i += 2)
			game.getBoard().getTile(cells[i], cells[i + 1]).setType(type);
	}

	private TileType type(int row, int column) {
		return game.getBoard().getTile(row, column).getType();
	}

	private static boolean unlocked(AchievementId id) {
		return aa.unlocked.contains(id.getAchievementId());
	}

	/**
	 * Uses a set because these tests do not check the order of tiles in a group or in a clear
	 * list.
	 */
	private static Set<String> cells(List<Tile> tiles) {
		Set<String> s = new HashSet<String>();
		for (Tile t : tiles)
			s.add(at(t));
		return s;
	}

	@Test
	public void groupsJoinEdgeNeighboursOfOneTypeOnly() {
		set(TileType.FIRST, 6, 0, 6, 1, 5, 1, 4, 2); // (4,2) only touches a corner
		set(TileType.SECOND, 6, 2, 6, 3);
		set(TileType.STONE, 5, 3, 5, 4, 5, 5);

		for (int pass = 0; pass < 2; pass++) { // processMatches searches twice per pass
			// Searching twice on the same board must give the same single group, so one search
			// leaves no marks that hide tiles from the next.
			List<List<Tile>> groups = game.findGroups();
			assertEquals(1, groups.size());
			// The SECOND pair is another type, and the three STONE cells form no group at all, so
			// only these three cells are found.
			assertEquals(new HashSet<String>(Arrays.asList("6,0", "6,1", "5,1")), cells(groups.get(0)));
		}
	}

	@Test
	public void eachGroupIsFoundOnceAndCounted() {
		set(TileType.FIRST, 3, 0, 4, 0, 5, 0, 6, 0, 6, 1);
		set(TileType.THIRD, 6, 3, 6, 4, 6, 5);

		List groups = game.findGroups();

		assertEquals(2, groups.size());
		// countTiles sums the group sizes: 5 FIRST tiles plus 3 THIRD tiles gives 8.
		assertEquals(8, game.countTiles(groups));
	}

	@Test
	public void mergePromotesTheLowestTileAndClearsTheRest() {
		set(TileType.FIRST, 5, 0, 6, 0, 6, 1); // two lowest: the first in the group wins

		game.processGroups(game.findGroups());

		assertEquals(TileType.SECOND, type(6, 0));
		assertEquals(TileType.EMPTY, type(5, 0));
		assertEquals(TileType.EMPTY, type(6, 1));
		// Every tile of the group is reported as cleared. Only the surviving tile at (6,0) has
		// matched set, and its new type SECOND raises the level from 1 to 2.
		assertEquals(Arrays.asList("cleared 5,0 false false", "cleared 6,0 true false",
				"cleared 6,1 false false"), rec.calls);
		assertEquals(2, game.getLevel());
		assertTrue(unlocked(AchievementId.LEVEL_2));
		// A merge that stays below the default type counts no bonus.
		assertEquals(0, game.getBonusCount());
	}

	@Test
	public void levelNeverDrops() {
		game.setLevel(5);
		set(TileType.FIRST, 6, 0, 6, 1, 6, 2);

		game.processGroups(game.findGroups());

		// A merge up to SECOND at level 5 leaves the level alone and unlocks no level achievement.
		assertEquals(5, game.getLevel());
		assertTrue(aa.unlocked.isEmpty());
	}

	@Test
	public void reachingTheDefaultTypeCountsABonus() {
		TileType bonus = Tile.getDefaultType();
		// The tiles start one value below the default type, so merging them makes the default
		// type.
		TileType before = TileType.fromValue(bonus.getValue() - 1);
		set(before, 6, 0, 6, 1, 6, 2);
		game.setTurns(79);
		// setTurns(79) followed by advanceTurn brings the turn count to 80, which in the standard
		// edition falls in the AIRPLANE band unlocked below.
		game.advanceTurn();

		game.processGroups(game.findGroups());

		assertEquals(bonus, type(6, 0));
		assertEquals(bonus.getValue(), game.getLevel());
		assertEquals(1, game.getBonusCount());
		// The last flag is true because this is the first time the default type is reached.
		assertTrue(rec.calls.contains("cleared 6,0 true true"));
		assertEquals(Arrays.asList(AchievementId.valueOf("LEVEL_" + bonus.getValue()).getAchievementId(),
				AchievementId.AIRPLANE.getAchievementId()), aa.unlocked); // 80 turns

		rec.calls.clear(); // at that level already: still a bonus, no first-time flag
		set(before, 6, 3, 6, 4, 6, 5);
		game.processGroups(game.findGroups());

		assertEquals(2, game.getBonusCount());
		assertTrue(rec.calls.contains("cleared 6,3 true false"));
	}

	@Test
	public void defaultTypeGroupsAreClearedAsMatches() {
		set(Tile.getDefaultType(), 6, 0, 6, 1, 6, 2);

		game.processGroups(game.findGroups());

		// Default-type groups are not promoted: every tile is reported as matched, with true only
		// for the first, then emptied, and the level stays at 1.
		assertEquals(Arrays.asList("matched 6,0 true", "matched 6,1 false", "matched 6,2 false"),
				rec.calls);
		for (int c = 0; c < 3; c++)
			assertEquals(TileType.EMPTY, type(6, c));
		// matchCount adds up matched tiles across calls, and reaching 3 unlocks X3ULTIMATE.
		assertEquals(3, game.getMatchCount());
		assertEquals(1, game.getLevel());
		assertTrue(unlocked(AchievementId.X3ULTIMATE));

		set(Tile.getDefaultType(), 5, 0, 6, 0, 6, 1, 6, 2); // passes 6 on the way to 7
		game.processGroups(game.findGroups());
		// Four more matched tiles take the total from 3 to 7.
		assertEquals(7, game.getMatchCount());
		assertTrue(unlocked(AchievementId.X6ULTIMATE));
	}

	@Test
	public void tilesFallOntoTheNextTileBelow() {
		set(TileType.FIRST, 2, 0);
		set(TileType.SECOND, 5, 0);
		set(TileType.THIRD, 6, 1, 4, 2, 5, 2, 6, 2); // resting: they stay

		assertEquals(3, game.dropTiles());

		// Each fall is reported from the tile's starting cell with its distance, lowest tile
		// first. SECOND drops 1 from row 5 to row 6, then FIRST drops 3 from row 2 onto it at row
		// 5.
		assertEquals(Arrays.asList("fell 5,0 1", "fell 2,0 3"), rec.calls);
		assertEquals(TileType.FIRST, type(5, 0));
		assertEquals(TileType.SECOND, type(6, 0));
		for (int r = 0; r < 5; r++)
			assertEquals(TileType.EMPTY, type(r, 0));
		assertEquals(TileType.THIRD, type(4, 2));
		// After the fall, each tile's own row and column still match the cell that holds it, so
		// moving a tile keeps its stored position in step with the board.
		Board board = game.getBoard();
		for (int r = 0; r < board.getHeight(); r++)
			for (int c = 0; c < board.getWidth(); c++)
				assertEquals(r + "," + c, at(board.getTile(r, c)));

		// A second drop finds nothing to move, returns 0 and logs nothing new.
		assertEquals(0, game.dropTiles());
		assertEquals(2, rec.calls.size());
	}

	@Test
	public void fallDistanceRunsToTheLastEmptyCell() {
		set(TileType.FIRST, 4, 3);

		// With the first tile in column 3 at row 4, the landing row is 3, so the distance is 3
		// minus the start row. For example, -2 gives 5 and 1 gives 2, and starting from the tile's
		// own row gives -1. Start rows above the board are allowed.
		assertEquals(5, game.findFallDistance(-2, 3));
		assertEquals(4, game.findFallDistance(-1, 3));
		assertEquals(2, game.findFallDistance(1, 3));
		assertEquals(-1, game.findFallDistance(4, 3));
	}

	@Test
	public void bombClearsTheEightNeighbours() {
		// A 5 by 5 block around the bomb at (3,2), with one neighbour already empty and one a
		// STONE, shows that a stone is cleared too and that an empty cell is skipped.
		for (int r = 1; r <= 5; r++)
			for (int c = 0; c <= 4; c++)
				set(TileType.FIRST, r, c);
		set(TileType.EMPTY, 2, 1);
		set(TileType.STONE, 4, 3);

		game.clearNeighbors(3, 2);

		for (int r = 1; r <= 5; r++)
			for (int c = 0; c <= 4; c++) {
				boolean neighbour = Math.abs(r - 3) <= 1 && Math.abs(c - 2) <= 1 && !(r == 3 && c == 2);
				assertEquals(r + "," + c, neighbour ? TileType.EMPTY : TileType.FIRST, type(r, c));
			}
		// Eight neighbours less the one already empty gives 7 removals.
		assertEquals(7, rec.calls.size()); // the empty neighbour is not reported
		assertFalse(rec.calls.contains("removed 2,1"));
	}

	@Test
	public void bombAtACornerSkipsCellsOffTheBoard() {
		set(TileType.FIRST, 0, 1, 1, 0, 1, 1, 5, 4, 5, 5, 6, 4);

		// (0,0) has three neighbours on the board and (6,5) has three, all filled, giving 6
		// removals; cells off the board cause no error.
		game.clearNeighbors(0, 0);
		game.clearNeighbors(6, 5);

		assertEquals(6, rec.calls.size());
	}

	@Test
	public void drillClearsEveryCellBelow() {
		set(TileType.FIRST, 1, 1);
		set(TileType.SECOND, 2, 1);
		set(TileType.STONE, 3, 1);
		set(TileType.THIRD, 5, 1, 6, 1, 6, 2);

		// clearBelow takes every cell under (2,1) down to the bottom row, stone and already empty
		// cells included, returns them without calling the listener, and leaves the start cell and
		// the cells above unchanged.
		List<Tile> cleared = game.clearBelow(2, 1);

		assertEquals(new HashSet<String>(Arrays.asList("3,1", "4,1", "5,1", "6,1")), cells(cleared));
		for (int r = 3; r < 7; r++)
			assertEquals(TileType.EMPTY, type(r, 1));
		assertEquals(TileType.FIRST, type(1, 1));
		assertEquals(TileType.SECOND, type(2, 1));
		assertEquals(TileType.THIRD, type(6, 2));
		assertTrue(rec.calls.isEmpty());
	}

	@Test
	public void flamethrowerClearsItsRowButItsOwnCell() {
		for (int c = 0; c < 6; c++)
			set(TileType.FIRST, 6, c);
		set(TileType.SECOND, 5, 0);

		// Only row 6 changes, and the listener is never called.
		List<Tile> cleared = game.clearRow(6, 2);

		assertEquals(new HashSet<String>(Arrays.asList("6,0", "6,1", "6,3", "6,4", "6,5")), cells(cleared));
		for (Tile t : cleared)
			assertTrue(t.isEmpty());
		assertEquals(TileType.FIRST, type(6, 2));
		assertEquals(TileType.SECOND, type(5, 0));
		assertTrue(rec.calls.isEmpty());
	}

	/** Chameleon at (3,2) with the given neighbours below, left, right; SECOND above. */
	private TileType chameleon(TileType below, TileType left, TileType right) {
		// A new Game for each call makes every case start from its own board and a zero bonus
		// count, so the bonus count read after a call belongs to that call alone.
		rec = new Recorder();
		game = new Game(rec);
		set(below, 4, 2);
		set(left, 3, 1);
		set(right, 3, 3);
		set(TileType.SECOND, 2, 2);
		// Only the placement is reported; the type then comes from the neighbours, and the SECOND
		// above is never the one taken.
		game.spawnTile(power, 3, 2);
		assertEquals(Arrays.asList("placed 3,2"), rec.calls);
		return type(3, 2);
	}

	@Test
	public void chameleonTakesTheTypeBelowThenLeftThenRight() {
		assertEquals(TileType.THIRD, chameleon(TileType.THIRD, TileType.FOURTH, TileType.FIVTH));
		// A STONE below is passed over, so the left neighbour wins; with both below and left
		// empty, the right neighbour is taken.
		assertEquals(TileType.FOURTH, chameleon(TileType.STONE, TileType.FOURTH, TileType.FIVTH));
		assertEquals(TileType.FIVTH, chameleon(TileType.EMPTY, TileType.EMPTY, TileType.FIVTH));
		assertEquals(0, game.getBonusCount());

		// Taking the default type from a neighbour counts a bonus.
		assertEquals(Tile.getDefaultType(), chameleon(Tile.getDefaultType(), TileType.EMPTY, TileType.EMPTY));
		assertEquals(1, game.getBonusCount());
	}

	@Test
	public void chameleonWithNoNeighbourTakesARandomTypeUpToTheLevel() {
		set(TileType.SECOND, 5, 0);

		// Only the cell above is filled, and that cell is never copied, so this is the case with
		// no usable neighbour.
		game.spawnTile(power, 6, 0); // level 1: FIRST is the only choice

		assertEquals(TileType.FIRST, type(6, 0));
	}

	@Test
	public void eggPlacesARandomTypeUpToTheLevel() {
		// spawnTileAt returns the very tile it put on the board, already positioned at (2,3).
		Tile t = game.spawnTileAt(power, 2, 3);

		assertSame(t, game.getBoard().getTile(2, 3));
		assertEquals("2,3", at(t));
		assertEquals(TileType.FIRST, t.getType());
	}

	@Test
	public void scoreGrowsWithLevelAndCombo() {
		game.setLevel(2);
		// The same 3 tiles score 30 at level 2 with combo 1, 72 at level 3 with combo 2, and 25 at
		// level 1 with combo 1.
		game.addScore(3, 1);
		assertEquals(30, game.getScore());

		game.setLevel(3);
		game.addScore(3, 2);
		assertEquals(30 + 72, game.getScore());

		game.setLevel(1);
		game.addScore(3, 1);
		assertEquals(30 + 72 + 25, game.getScore());
	}

	@Test
	public void gameOverDependsOnWhetherAPairOrOneItemWaits() {
		// An empty board ends the game for neither kind of waiting piece.
		assertFalse(game.isGameOver(true));
		assertFalse(game.isGameOver(false));

		for (int r = 0; r < 7; r++)
			for (int c = 0; c < 6; c++)
				set(TileType.FIRST, r, c);
		set(TileType.EMPTY, 0, 5); // one cell left: room for an item, not for a pair

		// The argument picks the room check: true asks for a single item's cell and false for a
		// pair's two cells.
		assertFalse(game.isGameOver(true));
		assertTrue(game.isGameOver(false));

		set(TileType.FIRST, 0, 5);
		assertTrue(game.isGameOver(true));
	}
}
