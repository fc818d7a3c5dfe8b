/*
 * Checks that SettingsStore writes the media switches, the game-open time, the version name and a
 * whole game through the application context, and reads each back unchanged. It also checks that
 * missing or cleared data loads as defaults. Before each load a test sets the static value to
 * something other than what was stored, so a passing assertion shows the value came from storage.
 * setUp fixes the padding at 6 and 7, matching the 7 rows by 6 columns that the tests fill and
 * compare.
 */
package com.quanevex.evolution.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.quanevex.evolution.ResolutionConfig;
import com.quanevex.game.Board;
import com.quanevex.game.Tile;
import com.quanevex.game.TileType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsStoreTest {

	private Context context;

	@Before
	public void setUp() {
		context = RuntimeEnvironment.getApplication();
		// These are static fields shared with other test classes, so they are set again before
		// every test here, whatever ran earlier.
		ResolutionConfig.padX = 6;
		ResolutionConfig.padY = 7;
	}

	/**
	 * Saves the three switches, flips each one in memory, then loads. Only a load that reads
	 * storage can bring back the saved values, so a load that changes nothing fails the asserts.
	 */
	private void mediaRoundTrip(boolean music, boolean sound, boolean vibro) {
		SettingsStore.setMusicEnabled(music);
		SettingsStore.setSoundEnabled(sound);
		SettingsStore.setVibroEnabled(vibro);
		SettingsStore.saveMediaSettings(context);
		SettingsStore.setMusicEnabled(!music);
		SettingsStore.setSoundEnabled(!sound);
		SettingsStore.setVibroEnabled(!vibro);

		SettingsStore.loadMediaSettings(context);

		assertEquals(music, SettingsStore.isMusicEnabled());
		assertEquals(sound, SettingsStore.isSoundEnabled());
		assertEquals(vibro, SettingsStore.isVibroEnabled());
	}

	@Test
	public void mediaSettingsStartOnAndSurviveASave() {
		// The switches are forced off with nothing saved yet, so seeing them on after the load
		// shows that a missing entry defaults to enabled.
		SettingsStore.setMusicEnabled(false);
		SettingsStore.setSoundEnabled(false);
		SettingsStore.setVibroEnabled(false);
		SettingsStore.loadMediaSettings(context);
		assertTrue(SettingsStore.isMusicEnabled());
		assertTrue(SettingsStore.isSoundEnabled());
		assertTrue(SettingsStore.isVibroEnabled());

		// Two mixes, each with a different switch off, show that each switch is stored on its own
		// rather than as one shared flag.
		mediaRoundTrip(false, true, true);
		mediaRoundTrip(true, true, false);
	}

	@Test
	public void gameOpenTimeStartsAtZeroAndSurvivesASave() {
		// A nonzero value before loading shows that a missing entry resets the time to zero rather
		// than leaving it as it was.
		SettingsStore.setGameOpenTime(99L);
		SettingsStore.loadGameOpenTime(context);
		assertEquals(0L, SettingsStore.getGameOpenTime());

		// This value is past the int range, so it checks that the time is kept as a full long. It
		// is written by saveMainMenuSettings, not by a save method of its own.
		SettingsStore.setGameOpenTime(1234567890123L);
		SettingsStore.saveMainMenuSettings(context);
		SettingsStore.setGameOpenTime(0L);
		SettingsStore.loadGameOpenTime(context);
		assertEquals(1234567890123L, SettingsStore.getGameOpenTime());
	}

	@Test
	public void versionIsTheInstalledVersionName() {
		// Before any save the version loads as empty; after saveVersion it reads the version name
		// of the installed test application.
		assertEquals("", SettingsStore.loadVersion(context));

		SettingsStore.saveVersion(context);

		assertEquals("1.0", SettingsStore.loadVersion(context));
	}

	/** A game with a distinct value in every field and every tile type on the board. */
	private static GameState sampleGame() {
		GameState state = new GameState();
		state.setLevel(4);
		state.setScore(1234);
		state.setSuperScore(5);
		state.setSuperDisScore(8);
		state.setCurrentBonusType(2);
		state.setCurrentTypeA(3);
		state.setCurrentTypeB(6);
		state.setNextTypeA(7);
		state.setNextTypeB(9);
		state.setNextBonusType(1);
		state.setCurrentBonus(true);
		state.setNextBonus(false);
		state.setContinuing(true);
		state.setMotion(42L);
		Board board = new Board();
		// The type value (r * 6 + c) % 12 - 1 cycles along the board. For example, (0,0) gives -1,
		// (1,5) gives 10 and (2,0) gives -1 again, so every value from -1 to 10 appears.
		for (int r = 0; r < 7; r++)
			for (int c = 0; c < 6; c++)
				board.setTile(r, c, new Tile(TileType.fromValue((r * 6 + c) % 12 - 1)) {
					// Tile requires getSprite; returning null puts no sprite on the board.
					public Object getSprite() {
						return null;
					}
				});
		state.setBoard(board);
		return state;
	}

	@Test
	public void aSavedGameLoadsBack() {
		GameState saved = sampleGame();
		SettingsStore.saveGame(context, saved);

		// Loading fills a new GameState, so each field compared below, including the 7 by 6
		// element grid, must have gone through saveGame.
		GameState loaded = SettingsStore.loadGame(context);

		assertEquals(4, loaded.getLevel());
		assertEquals(1234, loaded.getScore());
		assertEquals(5, loaded.getSuperScore());
		assertEquals(8, loaded.getSuperDisScore());
		assertEquals(2, loaded.getCurrentBonusType());
		assertEquals(3, loaded.getCurrentTypeA());
		assertEquals(6, loaded.getCurrentTypeB());
		assertEquals(7, loaded.getNextTypeA());
		assertEquals(9, loaded.getNextTypeB());
		assertEquals(1, loaded.getNextBonusType());
		assertTrue(loaded.getCurrentBonus());
		assertFalse(loaded.getNextBonus());
		assertTrue(loaded.isContinuing());
		assertEquals(42L, loaded.getMotion());
		int[][] elements = loaded.getElements();
		for (int r = 0; r < 7; r++)
			for (int c = 0; c < 6; c++)
				assertEquals(saved.getBoard().getTile(r, c).getType().getValue(), elements[r][c]);
	}

	@Test
	public void aClearedGameLoadsAsANewOne() {
		// Saving first means there is something to clear, so the defaults below can only come from
		// clearGame.
		SettingsStore.saveGame(context, sampleGame());

		SettingsStore.clearGame(context);
		GameState loaded = SettingsStore.loadGame(context);

		assertEquals(1, loaded.getLevel());
		assertEquals(0, loaded.getScore());
		assertEquals(0, loaded.getSuperScore());
		assertEquals(1, loaded.getCurrentTypeA());
		assertFalse(loaded.getCurrentBonus());
		assertFalse(loaded.isContinuing());
		for (int[] row : loaded.getElements())
			for (int v : row)
				assertEquals(0, v);
	}
}
