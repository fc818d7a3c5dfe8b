package com.quanevex.evolution;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Looper;
import android.os.Vibrator;
import android.view.MotionEvent;

import com.quanevex.evolution.game.Arm;
import com.quanevex.evolution.game.GameState;
import com.quanevex.evolution.game.ResultScene;
import com.quanevex.evolution.game.SettingsStore;
import com.quanevex.evolution.game.ShapeNode;
import com.quanevex.game.Board;
import com.quanevex.game.ItemType;
import com.quanevex.game.Orientation;
import com.quanevex.game.TileType;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.anddev.andengine.b.Entity;
import org.anddev.andengine.b.c.TiledSprite;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowVibrator;

/** The game screen driven by its clock and by touches in camera coordinates. */
@RunWith(RobolectricTestRunner.class)
public class GamePlayTest {

	private static final List<String> TILES = Arrays.asList("one", "two", "three", "four", "five", "six",
			"seven", "eight", "nine", "ten");

	private Context app;
	private ActivityController<GameActivity> controller;
	private GameActivity activity;
	/** What the game scene showed on some frame of the test's play() calls. */
	private final Set<String> seen = new HashSet<String>();

	@Before
	public void setUp() {
		app = RuntimeEnvironment.getApplication();
		ResolutionConfig.detectEdition(app);
		SettingsStore.clearGame(app);
		SettingsStore.setVibroEnabled(true);
	}

	@After
	public void tearDown() {
		stop();
		ResolutionConfig.detectEdition(app);
	}

	@Test
	public void splashThenTheSavedGameIsRestored() throws Exception {
		GameState state = saved("..3...", "5.4..s", "716.21");
		state.setLevel(5);
		state.setScore(1234);
		state.setSuperScore(2);
		state.setSuperDisScore(4);
		state.setMotion(17);
		pair(state, false, 3, 2);
		item(state, true, ItemType.DRILL);
		SettingsStore.saveGame(app, state);

		controller = Robolectric.buildActivity(GameActivity.class, MenuStart.gameIntent()).setup();
		activity = controller.get();
		idle(500);
		assertNotSame(activity.getScene(), activity.b().getScene());
		Thread.sleep(3100);
		idle(100);
		assertSame(activity.getScene(), activity.b().getScene());

		assertEquals(5, activity.game.getLevel());
		assertEquals(1234, activity.game.getScore());
		assertEquals(2, activity.game.getBonusCount());
		assertEquals(4, activity.game.getMatchCount());
		assertEquals(17, activity.game.getTurns());
		assertEquals(grid("..3...", "5.4..s", "716.21"), board());
		assertEquals(board(), shown());
		Arm current = (Arm) activity.wheel.getFirst();
		assertEquals(TileType.THIRD, current.getFirst().getType());
		assertEquals(TileType.SECOND, current.getSecond().getType());
		assertEquals(ItemType.DRILL, ((Arm) activity.wheel.getSecond()).getBody().getItem());
	}

	@Test
	public void dropOffTheBoardOrOnAFullColumnIsRefused() throws Exception {
		GameState state = saved("1.....", "2.....", "1.....", "2.....", "1.....", "2.....", "1.....");
		pair(state, false, 3, 4);
		pair(state, true, 5, 6);
		start(state);
		Arm arm = (Arm) activity.wheel.getFirst();
		float[] first = { arm.getFirst().getSprite().q(), arm.getFirst().getSprite().r(), arm.getFirst().getSprite().i() };
		float[] second = { arm.getSecond().getSprite().q(), arm.getSecond().getSprite().r() };
		String before = board();
		Vibrator vibrator = (Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE);

		for (float[] target : new float[][] { cell(0, 0), { 310, 470 } }) {
			ShadowVibrator.reset();
			drag(target);
			play(2000);
			assertEquals(before, board());
			assertEquals(before, shown());
			assertSame(arm, activity.wheel.getFirst());
			assertEquals(0, activity.game.getTurns());
			assertTrue(activity.wheel.getEnabled());
			assertEquals(400, shadowOf(vibrator).getMilliseconds());
			assertEquals(first[0], arm.getFirst().getSprite().q(), 0);
			assertEquals(first[1], arm.getFirst().getSprite().r(), 0);
			assertEquals(first[2], arm.getFirst().getSprite().i(), 0);
			assertEquals(second[0], arm.getSecond().getSprite().q(), 0);
			assertEquals(second[1], arm.getSecond().getSprite().r(), 0);
		}
	}

	@Test
	public void droppedPairFallsMergesAndChainsForACombo() throws Exception {
		GameState state = saved("788...");
		state.setLevel(6);
		pair(state, false, 1, 2);
		pair(state, true, 7, 7);
		start(state);

		move(5, ".....1", "788..2");
		// The sevens merge into an 8 (a new level: "great"), which joins the two 8s: bonus tiles burst ("excellent").
		move(0, ".....1", ".....2");
		assertEquals(8, activity.game.getLevel());
		assertEquals(1, activity.game.getBonusCount());
		assertEquals(3, activity.game.getMatchCount());
		assertEquals(Math.round(6 * 10 * (float) Math.pow(1.2D, 6) * 2), activity.game.getScore());
		assertTrue(seen.toString(), seen.containsAll(Arrays.asList("great", "excellent", "combo 2")));
	}

	@Test
	public void turningTheWheelTurnsThePair() throws Exception {
		GameState state = saved();
		pair(state, false, 1, 2);
		pair(state, true, 3, 4);
		start(state);
		// A quarter turn on the wheel, from above its centre to its left.
		float[] centre = activity.wheel.getSprite().h();
		touch(MotionEvent.ACTION_DOWN, centre[0], centre[1] - 50);
		touch(MotionEvent.ACTION_MOVE, centre[0] - 50, centre[1]);
		touch(MotionEvent.ACTION_UP, centre[0] - 50, centre[1]);
		idle(100);
		Arm arm = (Arm) activity.wheel.getFirst();
		assertEquals(Orientation.HORIZONTAL_BOTTOM, arm.getDirection());
		assertEquals(arm.getFirst().getSprite().r(), arm.getSecond().getSprite().r(), 0);
		assertTrue(arm.getFirst().getSprite().q() < arm.getSecond().getSprite().q());
		move(2, "..12..");
	}

	@Test
	public void powerItemsWorkWhereTheyLand() throws Exception {
		GameState state = saved("....1.", "4...2.", "5.s.1.", "654.2.", "123.1.");
		item(state, false, ItemType.BOMB);
		item(state, true, ItemType.DRILL);
		start(state);
		// The bomb lands on row 4 and clears its eight neighbours, the stone too.
		move(1, "....1.", "....2.", "....1.", "....2.", "123.1.");
		// The drill lands on row 1 and clears the column below it.
		move(4, "123...");

		state = saved("123...");
		item(state, false, ItemType.CHAMELEON);
		item(state, true, ItemType.STONE);
		start(state);
		// The chameleon takes the type of the tile below it.
		move(1, ".2....", "123...");
		move(1, ".s....", ".2....", "123...");
	}

	@Test
	public void premiumPowerItemsWorkWhereTheyLand() throws Exception {
		ResolutionConfig.detectEdition(new ContextWrapper(app) {
			@Override
			public String getPackageName() {
				return "com.quanevex.premiumevolution";
			}
		});
		GameState state = saved("...1..", "12.25.", "213546");
		item(state, false, ItemType.FLAMETHROWER);
		item(state, true, ItemType.FLAMEDRILL);
		start(state);
		// The flamethrower lands on row 6 and clears the rest of it; the 1 above falls.
		move(2, "...1..", "213546");
		// The flamedrill lands on row 6 and clears the row and the column below.
		move(0, ".13546");

		state = saved("213546");
		item(state, false, ItemType.EGG);
		pair(state, true, 1, 2);
		start(state);
		// At level 1 the egg hatches a 1.
		move(0, "1.....", "213546");
	}

	@Test
	public void hudShowsTheScoreAndOnceThereIsABonusTakesTurnsWithIt() throws Exception {
		GameState state = saved(".34561", ".45612", "756123");
		state.setLevel(7);
		state.setScore(1234);
		pair(state, false, 7, 7);
		pair(state, true, 1, 2);
		start(state);
		play(3100);
		assertTrue(look().contains("score 1234"));
		assertFalse(seen.toString(), seen.toString().contains("bonus") || seen.contains("bacterium_x"));
		// A bonus tile: from the next 3 s tick on, the bonus count and the score take turns.
		move(0, ".34561", ".45612", "856123");
		Set<String> shown = look();
		assertTrue(shown.toString(), shown.containsAll(Arrays.asList("bonus 1", "bacterium_x")));
		assertFalse(shown.toString(), shown.toString().contains("score"));
		play(3000);
		shown = look();
		assertTrue(shown.toString(), shown.contains("score " + activity.game.getScore()));
		assertFalse(shown.toString(), shown.toString().contains("bonus") || shown.contains("bacterium_x"));
		assertTrue(seen.contains("tile animation"));
	}

	/**
	 * Drops the active arm on a column (its first tile or its item on the top row), plays the move out and checks the
	 * board, the tile sprites on it, and that the turn passed to the next arm.
	 */
	private void move(int column, String... bottomRows) {
		Arm next = (Arm) activity.wheel.getSecond();
		long turns = activity.game.getTurns();
		drag(cell(0, column));
		play(4000);
		assertEquals(grid(bottomRows), board());
		assertEquals(board(), shown());
		assertTrue(activity.wheel.getEnabled());
		assertEquals(turns + 1, activity.game.getTurns());
		Arm now = (Arm) activity.wheel.getFirst();
		assertSame(next.isOpen() ? next.getBody() : next.getFirst(), now.isOpen() ? now.getBody() : now.getFirst());
	}

	private void stop() {
		if (controller != null) {
			controller.pause().stop().destroy();
			controller = null;
		}
	}

	private void start(GameState state) throws Exception {
		stop();
		SettingsStore.saveGame(app, state);
		controller = Robolectric.buildActivity(GameActivity.class, MenuStart.gameIntent()).setup();
		activity = controller.get();
		idle(100);
		// The splash stays three seconds of wall-clock time.
		Thread.sleep(3100);
		idle(100);
		assertSame(activity.getScene(), activity.b().getScene());
	}

	/** A saved game whose board has the given bottom rows (digits: tile values, s: stone). */
	private static GameState saved(String... bottomRows) {
		String[] rows = grid(bottomRows).split("\n");
		Board board = new Board();
		for (int r = 0; r < board.getHeight(); r++) {
			for (int c = 0; c < board.getWidth(); c++) {
				char mark = rows[r].charAt(c);
				board.setTile(r, c, new ShapeNode(TileType.fromValue(mark == 's' ? -1 : mark == '.' ? 0 : Character.digit(mark, 16))));
			}
		}
		GameState state = new GameState();
		state.setBoard(board);
		state.setContinuing(true);
		return state;
	}

	private static void pair(GameState state, boolean next, int a, int b) {
		if (next) {
			state.setNextTypeA(a);
			state.setNextTypeB(b);
		} else {
			state.setCurrentTypeA(a);
			state.setCurrentTypeB(b);
		}
	}

	private static void item(GameState state, boolean next, ItemType item) {
		if (next) {
			state.setNextBonus(true);
			state.setNextBonusType(item.getValue());
		} else {
			state.setCurrentBonus(true);
			state.setCurrentBonusType(item.getValue());
		}
	}

	/** The whole board as text, the given rows at its bottom. */
	private static String grid(String... bottomRows) {
		StringBuilder text = new StringBuilder();
		for (int r = 0; r < ResolutionConfig.padY; r++) {
			int k = r - (ResolutionConfig.padY - bottomRows.length);
			text.append(k < 0 ? "......".substring(0, ResolutionConfig.padX) : bottomRows[k]).append('\n');
		}
		return text.toString();
	}

	/** The game's board as text. */
	private String board() {
		StringBuilder text = new StringBuilder();
		Board board = activity.game.getBoard();
		for (int r = 0; r < board.getHeight(); r++) {
			for (int c = 0; c < board.getWidth(); c++) {
				TileType type = board.getTile(r, c).getType();
				text.append(type == TileType.STONE ? 's' : type == TileType.EMPTY ? '.'
						: Character.forDigit(type.getValue(), 16));
			}
			text.append('\n');
		}
		return text.toString();
	}

	/** The tile sprites on the board sprite as text, by their position (#: two on one cell). */
	private String shown() {
		char[][] cells = new char[ResolutionConfig.padY][];
		for (int r = 0; r < cells.length; r++) {
			cells[r] = "......".substring(0, ResolutionConfig.padX).toCharArray();
		}
		for (int i = 0; i < activity.boardSprite.t(); i++) {
			Entity child = activity.boardSprite.getChild(i);
			if (!(child instanceof TiledSprite)) {
				continue;
			}
			String path = ((TiledSprite) child).j().getAssetPath();
			String name = path.substring(path.lastIndexOf('/') + 1, path.length() - 4);
			int value = name.equals("stone") ? -1 : TILES.indexOf(name) + 1;
			if (value == 0) {
				continue;
			}
			int r = Math.round(child.r() / activity.scaleY);
			int c = Math.round(child.q() / activity.scaleX);
			cells[r][c] = cells[r][c] != '.' ? '#' : value < 0 ? 's' : Character.forDigit(value, 16);
		}
		StringBuilder text = new StringBuilder();
		for (char[] row : cells) {
			text.append(row).append('\n');
		}
		return text.toString();
	}

	/** The centre of a board cell in camera coordinates. */
	private float[] cell(int row, int column) {
		return new float[] { ResolutionConfig.progressX1 + (column + 0.5F) * activity.scaleX,
				ResolutionConfig.progressY1 + (row + 0.5F) * activity.scaleY };
	}

	/** Drags the active arm (pressed on the board, off the wheel) until its first tile or item is centred on target. */
	private void drag(float[] target) {
		float[] press = cell(5, 3);
		touch(MotionEvent.ACTION_DOWN, press[0], press[1]);
		idle(20);
		Arm arm = (Arm) activity.wheel.getFirst();
		float[] at = arm.isOpen() ? arm.getBody().getShape().h() : arm.getFirst().getSprite().h();
		touch(MotionEvent.ACTION_MOVE, press[0] + target[0] - at[0], press[1] + target[1] - at[1]);
		touch(MotionEvent.ACTION_UP, press[0] + target[0] - at[0], press[1] + target[1] - at[1]);
	}

	private void touch(int action, float x, float y) {
		activity.b().onTouch(new org.anddev.andengine.e.a.a_2(action, x, y));
	}

	private static void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** Runs the game frame by frame, adding what each frame shows to seen. */
	private void play(long millis) {
		for (long t = 0; t < millis; t += 16) {
			idle(16);
			seen.addAll(look());
		}
	}

	/** What the game scene shows now: visible texts and sprites, and whether a board tile animates. */
	private Set<String> look() {
		Set<String> shown = new HashSet<String>();
		Entity scene = activity.getScene();
		for (int i = 0; i < scene.t(); i++) {
			Entity child = scene.getChild(i);
			if (!child.o()) {
				continue;
			} else if (child instanceof ResultScene) {
				shown.add("combo " + ((org.anddev.andengine.b.e.b) child.getChild(0)).getText());
			} else if (child instanceof org.anddev.andengine.b.e.a) {
				// The score text is attached after the bonus count.
				boolean score = !(scene.getChild(i + 1) instanceof org.anddev.andengine.b.e.a);
				shown.add((score ? "score " : "bonus ") + ((org.anddev.andengine.b.e.a) child).getText());
			} else if (child instanceof org.anddev.andengine.b.c.c) {
				String path = ((org.anddev.andengine.b.c.c) child).getTextureRegion().getAssetPath();
				shown.add(path.substring(path.lastIndexOf('/') + 1, path.length() - 4));
			}
		}
		Board board = activity.game.getBoard();
		for (int r = 0; r < board.getHeight(); r++) {
			for (int c = 0; c < board.getWidth(); c++) {
				ShapeNode tile = (ShapeNode) board.getTile(r, c);
				if (!tile.isEmpty() && tile.getSprite().b_()) {
					shown.add("tile animation");
				}
			}
		}
		return shown;
	}
}
