/*
 * Plays the game screen end to end under Robolectric. Each test seeds a saved game through
 * SettingsStore, starts GameActivity, waits out the splash, and then plays by injecting touches
 * and advancing the main looper's clock. Helpers find entities by asset path or label, read the
 * board and the wheel's arms as strings, and count sound plays by reflection.
 */
package com.quanevex.evolution;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.openfeint.api.a.aa;
import com.openfeint.api.a.bg;
import com.quanevex.evolution.audio.EffectManager;
import com.quanevex.evolution.audio.EffectType;
import com.quanevex.evolution.game.Arm;
import com.quanevex.evolution.game.GameState;
import com.quanevex.evolution.game.SettingsStore;
import com.quanevex.evolution.game.ShapeNode;
import com.quanevex.evolution.openfeint.AchievementId;
import com.quanevex.evolution.openfeint.AchievementManager;
import com.quanevex.evolution.scene.ScoreLayer;
import com.quanevex.game.Board;
import com.quanevex.game.TileType;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.Map;

import org.anddev.andengine.b.Entity;
import org.anddev.andengine.b.c.TiledSprite;
import org.anddev.andengine.b.d.c;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Game over, the in-game menu, saving, the social service, the banner and the editions, played through the game screen. */
@RunWith(RobolectricTestRunner.class)
public class GameFlowTest {

	/**
	 * Settings, the saved game and the static lists of unlocked achievements and submitted scores
	 * outlive a test, so every test starts with all media on, no saved game and empty lists.
	 */
	@Before
	public void setUp() {
		SettingsStore.setMusicEnabled(true);
		SettingsStore.setSoundEnabled(true);
		SettingsStore.setVibroEnabled(true);
		SettingsStore.clearGame(RuntimeEnvironment.getApplication());
		aa.unlocked.clear();
		bg.submitted.clear();
	}

	/**
	 * Moves the main looper's fake clock forward by millis and runs whatever became due; frames,
	 * timers and animations advance only this way.
	 */
	private static void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** A touch in camera coordinates; it reaches the scene on the next frame. */
	private static void touch(GameActivity activity, int action, float x, float y) {
		activity.b().onTouch(new org.anddev.andengine.e.a.a_2(action, x, y));
		// Twenty milliseconds lets that frame run, so a caller can assert on the outcome as soon
		// as touch returns.
		idle(20);
	}

	private static void tap(GameActivity activity, Entity shape) {
		float[] p = ((c) shape).h();
		// Down and up at the same point h() gives make a click with no drag in between.
		touch(activity, MotionEvent.ACTION_DOWN, p[0], p[1]);
		touch(activity, MotionEvent.ACTION_UP, p[0], p[1]);
	}

	/** The child showing an asset whose path ends with name, or labelled name. */
	private static Entity find(Entity parent, String name) {
		// Children are scanned in order and the first match wins; sprites are named by their
		// texture region, tiled sprites by j(), and anything else matches only by its first
		// child's text, as a button labelled Level 3 does.
		for (int i = 0; i < parent.t(); i++) {
			Entity child = parent.getChild(i);
			String path = child instanceof org.anddev.andengine.b.c.c
					? ((org.anddev.andengine.b.c.c) child).getTextureRegion().getAssetPath()
					: child instanceof TiledSprite ? ((TiledSprite) child).j().getAssetPath() : "";
			if (path.endsWith(name) || child.t() > 0 && name.equals(text(child.getChild(0)))) {
				return child;
			}
		}
		// fail throws, so the return below is never reached.
		fail("no " + name);
		return null;
	}

	private static String text(Entity entity) {
		return entity instanceof org.anddev.andengine.b.e.b ? ((org.anddev.andengine.b.e.b) entity).getText() : null;
	}

	private static String path(Entity sprite) {
		return ((org.anddev.andengine.b.c.c) sprite).getTextureRegion().getAssetPath();
	}

	private static int plays(GameActivity activity, EffectType type) throws Exception {
		// The effects map is private to EffectManager, so it is read by reflection; the sound
		// stored under type reports how often it was played.
		Field effects = EffectManager.class.getDeclaredField("effects");
		effects.setAccessible(true);
		return ((org.anddev.andengine.d.a.b) ((Map<?, ?>) effects.get(activity.effectManager)).get(type)).getPlayCount();
	}

	/** Saves a game whose active pair is pairTop over pairBottom on a board of the given rows of TileType values. */
	private static void saveGame(int level, int score, int bonus, int pairTop, int pairBottom, int[][] rows) {
		GameState state = new GameState();
		state.setLevel(level);
		state.setScore(score);
		state.setSuperScore(bonus);
		state.setCurrentTypeA(pairTop);
		state.setCurrentTypeB(pairBottom);
		state.setNextTypeA(3);
		state.setNextTypeB(1);
		state.setContinuing(true);
		Board board = new Board();
		// rows is indexed [row][column] and must cover the whole board, 7 rows by 6 columns here;
		// each value becomes a tile through TileType.fromValue.
		for (int r = 0; r < board.getHeight(); r++)
			for (int col = 0; col < board.getWidth(); col++)
				board.setTile(r, col, new ShapeNode(TileType.fromValue(rows[r][col])));
		state.setBoard(board);
		SettingsStore.saveGame(RuntimeEnvironment.getApplication(), state);
	}

	/** Stones everywhere but the given cells. */
	private static int[][] stones(int... emptyCells) {
		// Arguments come in row, column pairs and -1 fills every other cell, so stones(0, 0, 1, 0)
		// empties only rows[0][0] and rows[1][0], the top two cells of column 0.
		int[][] rows = new int[7][6];
		for (int[] row : rows)
			Arrays.fill(row, -1);
		// An odd number of arguments reads past the array for the last column and throws.
		for (int i = 0; i < emptyCells.length; i += 2)
			rows[emptyCells[i]][emptyCells[i + 1]] = 0;
		return rows;
	}

	/** Starts the game screen and waits out the splash (real time). */
	private static ActivityController<GameActivity> start() throws InterruptedException {
		ActivityController<GameActivity> controller = Robolectric.buildActivity(GameActivity.class, MenuStart.gameIntent()).setup();
		idle(20);
		// SplashUpdateHandler waits for 3000 ms of System.currentTimeMillis, which the fake clock
		// does not move, so the test sleeps for real; the idles around it run the first update and
		// then the one that swaps in the game scene.
		Thread.sleep(3100);
		idle(20);
		assertSame(controller.get().scene, controller.get().b().getScene());
		return controller;
	}

	/** Drags the active pair from the board so that its top tile is released over the given cell. */
	private static void dropPair(GameActivity activity, int column, int row) {
		float[] press = activity.boardSprite.h();
		touch(activity, MotionEvent.ACTION_DOWN, press[0], press[1]);
		float[] from = ((Arm) activity.wheel.getFirst()).getFirst().getSprite().h();
		// The shift moves the top tile from where it is drawn to the centre of the target cell,
		// measured from progressX1 and progressY1; column 0 lands half a scaleX past that offset.
		float x = press[0] + ResolutionConfig.progressX1 + (column + 0.5f) * activity.scaleX - from[0];
		float y = press[1] + ResolutionConfig.progressY1 + (row + 0.5f) * activity.scaleY - from[1];
		touch(activity, MotionEvent.ACTION_MOVE, x, y);
		touch(activity, MotionEvent.ACTION_UP, x, y);
		// The pause lets the animations that follow the drop finish before the caller reads the
		// board.
		idle(1500);
	}

	/** A game with room for one pair only; the pair is played and the board is full. */
	private static GameActivity playToFullBoard(int score, int bonus) throws InterruptedException {
		// Level 3 with a 1 over 2 pair and only the top two cells of column 0 empty, so dropping
		// the pair there fills the last room and ends the game.
		saveGame(3, score, bonus, 1, 2, stones(0, 0, 1, 0));
		GameActivity activity = start().get();
		dropPair(activity, 0, 0);
		return activity;
	}

	private static String arm(Object connector) {
		Arm arm = (Arm) connector;
		// An open arm prints its body's item, a closed one its two tile types as first/second, so
		// both arms compare as one string.
		return arm.isOpen() ? arm.getBody().getItem().toString()
				: arm.getFirst().getType() + "/" + arm.getSecond().getType();
	}

	private static String board(GameActivity activity) {
		StringBuilder s = new StringBuilder();
		Board board = activity.game.getBoard();
		// Rows come out top to bottom, cells joined by commas and each row closed by a newline,
		// such as 3,0,2,0,0,0 for a bottom row holding a 3 and a 2.
		for (int r = 0; r < board.getHeight(); r++)
			for (int col = 0; col < board.getWidth(); col++)
				s.append(board.getTile(r, col).getType().getValue()).append(col == board.getWidth() - 1 ? "\n" : ",");
		return s.toString();
	}

	@Test
	public void aFullBoardShowsTheScorePanelAndReplayStartsANewGame() throws Exception {
		GameActivity won = playToFullBoard(150, 120);
		assertTrue(won.scene.getChildScene() instanceof ScoreLayer);
		// Child 1 of the score layer is the panel; its children 0, 1 and 2 are the replay button,
		// the score text and the bonus text.
		Entity panel = won.scene.getChildScene().getChild(1);
		// A score of 150 with a bonus of 120 picks gameover3 and the win sound; 40 with no bonus,
		// below, picks gameover1 and the lose sound.
		assertTrue(path(panel).endsWith("winmenu/gameover3.png"));
		assertEquals("150", text(panel.getChild(1)));
		assertEquals("120", text(panel.getChild(2)));
		assertEquals(1, plays(won, EffectType.WIN));
		assertEquals(0, plays(won, EffectType.LOSE));

		tap(won, panel.getChild(0));
		assertNull(won.scene.getChildScene());
		assertEquals(0, won.game.getScore());
		assertEquals(0, won.game.getBonusCount());
		assertTrue(board(won).matches("[0,\n]+"));
		// Replay empties the board sprite and attaches the first tile of both arms again.
		assertEquals(0, won.boardSprite.t());
		assertNotNull(((Arm) won.wheel.getFirst()).getFirst().getSprite().getParent());
		assertNotNull(((Arm) won.wheel.getSecond()).getFirst().getSprite().getParent());

		GameActivity lost = playToFullBoard(40, 0);
		assertTrue(path(lost.scene.getChildScene().getChild(1)).endsWith("winmenu/gameover1.png"));
		assertEquals(1, plays(lost, EffectType.LOSE));
		assertEquals(0, plays(lost, EffectType.WIN));
	}

	@Test
	public void theInGameMenuResumesRestartsHelpsExitsAndToggles() throws Exception {
		int[][] rows = new int[7][6];
		rows[6][0] = 3;
		saveGame(3, 120, 0, 1, 2, rows);
		GameActivity activity = start().get();
		Entity menuButton = find(activity.scene, "game/menu.png");
		tap(activity, menuButton);
		Entity menu = activity.scene.getChildScene();
		assertSame(activity.levelSelectScene, menu);
		// With the game saved at level 3, levels 1 to 3 are drawn opaque and 4 to 8 at alpha 0.2.
		for (int level = 1; level <= 8; level++)
			assertEquals(level <= 3 ? 1f : 0.2f, find(menu, "Level " + level).getColor()[3], 0f);

		assertTrue(activity.effectManager.getMusic().c());
		// Each toggle flips its setting from the on state setUp gave it; turning music off also
		// stops the music that was playing.
		tap(activity, find(menu, "Sound"));
		tap(activity, find(menu, "Music"));
		tap(activity, find(menu, "Vibro"));
		assertFalse(SettingsStore.isSoundEnabled());
		assertFalse(SettingsStore.isMusicEnabled());
		assertFalse(SettingsStore.isVibroEnabled());
		assertFalse(activity.effectManager.getMusic().c());

		tap(activity, find(menu, "/help.png"));
		assertEquals(HelpActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

		tap(activity, find(menu, "/resume.png"));
		assertNull(activity.scene.getChildScene());

		tap(activity, menuButton);
		tap(activity, find(menu, "/restart.png"));
		// The question panel is child 1 of the confirmation scene, after the dimmed full-screen
		// rectangle.
		Entity question = activity.scene.getChildScene().getChild(1);
		tap(activity, find(question, "/no.png"));
		// No only closes the question: the menu returns and the score of 120 is kept.
		assertSame(menu, activity.scene.getChildScene());
		assertEquals(120, activity.game.getScore());
		tap(activity, find(menu, "/restart.png"));
		tap(activity, find(activity.scene.getChildScene().getChild(1), "/yes.png"));
		assertNull(activity.scene.getChildScene());
		assertEquals(0, activity.game.getScore());
		assertEquals(1, activity.game.getLevel());
		assertTrue(board(activity).matches("[0,\n]+"));

		tap(activity, menuButton);
		tap(activity, find(menu, "/exit.png"));
		// Exit asks first, so the activity keeps running until yes is tapped.
		assertFalse(activity.isFinishing());
		tap(activity, find(activity.scene.getChildScene().getChild(1), "/yes.png"));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void pausingSavesTheGameAndTheMediaSettingsForTheNextStart() throws Exception {
		int[][] rows = new int[7][6];
		rows[6][0] = 3;
		saveGame(3, 120, 1, 1, 2, rows);
		ActivityController<GameActivity> controller = start();
		GameActivity first = controller.get();
		dropPair(first, 2, 0);
		tap(first, find(first.scene, "game/menu.png"));
		tap(first, find(first.scene.getChildScene(), "Sound"));
		tap(first, find(first.scene.getChildScene(), "/resume.png"));
		String board = board(first);
		String arms = arm(first.wheel.getFirst()) + " " + arm(first.wheel.getSecond());
		long turns = first.game.getTurns();
		// The 1 over 2 pair, released at the top of column 2, settles in its two lowest cells
		// beside the 3 at the bottom left.
		assertTrue(board.endsWith("0,0,1,0,0,0\n3,0,2,0,0,0\n"));

		// Pausing saves; after sound is set back on in memory, opening the main menu loads the
		// saved off state again while music stays on.
		controller.pause();
		SettingsStore.setSoundEnabled(true);
		Robolectric.buildActivity(MainMenuActivity.class).setup();
		assertFalse(SettingsStore.isSoundEnabled());
		assertTrue(SettingsStore.isMusicEnabled());

		GameActivity next = start().get();
		assertEquals(board, board(next));
		assertEquals(arms, arm(next.wheel.getFirst()) + " " + arm(next.wheel.getSecond()));
		assertEquals(3, next.game.getLevel());
		assertEquals(120, next.game.getScore());
		assertEquals(1, next.game.getBonusCount());
		assertEquals(turns, next.game.getTurns());
	}

	@Test
	public void achievementsAndGameOverScoresReachTheSocialService() throws Exception {
		// A pair of sevens lands on a seven: it grows into an eight (the bonus type) that joins two
		// more eights, a chain of two groups.
		int[][] rows = stones(0, 0, 1, 0, 2, 0, 3, 0);
		rows[4][0] = 7;
		rows[5][0] = 8;
		rows[6][0] = 8;
		saveGame(7, 0, 0, 7, 7, rows);
		GameActivity activity = start().get();
		dropPair(activity, 0, 0);
		// Six seconds of idling let the two-group chain and its effects run out before the level
		// and achievements are read.
		idle(6000);
		assertEquals(8, activity.game.getLevel());
		assertEquals(Arrays.asList(AchievementId.LEVEL_1, AchievementId.LEVEL_8, AchievementId.ROCKET,
				AchievementId.X3ULTIMATE, AchievementId.COMBO_X2).toString(), achievements());

		playToFullBoard(150, 2);
		// Both entries come from this game over: the score goes to the board named by the app id
		// and the bonus to the one named by the app key.
		assertEquals(2, bg.submitted.size());
		assertEquals(150, bg.submitted.get(0).score);
		assertEquals(AchievementManager.getAppId(), bg.submitted.get(0).leaderboardId);
		assertEquals(2, bg.submitted.get(1).score);
		assertEquals(AchievementManager.getAppKey(), bg.submitted.get(1).leaderboardId);
	}

	private static String achievements() {
		StringBuilder s = new StringBuilder();
		// Each unlocked id is mapped to the AchievementId constant carrying it, in unlock order;
		// ids matching no constant are left out.
		for (String id : aa.unlocked)
			for (AchievementId known : AchievementId.values())
				if (known.getAchievementId().equals(id))
					s.append(s.length() == 0 ? "[" : ", ").append(known);
		return s.append("]").toString();
	}

	@Test
	public void theBannerShowsInPlayAndHidesBehindTheMenuAndTheScorePanel() throws Exception {
		saveGame(3, 0, 0, 1, 2, stones(0, 0, 1, 0));
		GameActivity activity = start().get();
		View banner = activity.findViewById(R.id.banner_adview);
		assertEquals(View.VISIBLE, banner.getVisibility());
		dropPair(activity, 0, 0);
		assertTrue(activity.scene.getChildScene() instanceof ScoreLayer);
		assertEquals(View.INVISIBLE, banner.getVisibility());
		tap(activity, activity.scene.getChildScene().getChild(1).getChild(0));
		assertEquals(View.VISIBLE, banner.getVisibility());

		tap(activity, find(activity.scene, "game/menu.png"));
		// The menu hides the banner and resume shows it again, two steps taken only outside the
		// premium edition.
		assertEquals(View.INVISIBLE, banner.getVisibility());
		tap(activity, find(activity.scene.getChildScene(), "/resume.png"));
		assertEquals(View.VISIBLE, banner.getVisibility());
	}

	@Test
	@Config(qualifiers = "w480dp-h800dp-mdpi")
	public void theAppsPackageAndA480x800ScreenPickTheFreeGameOnTheMatchingLayout() throws Exception {
		GameActivity activity = start().get();
		// The 480x800 qualifier gives a camera of that size and assets from gfx/480x800, with the
		// board at 24, 233 and the menu button at x 314.
		assertEquals(480f, activity.b().d().e(), 0f);
		assertEquals(800f, activity.b().d().getHeight(), 0f);
		assertEquals("gfx/480x800/game/water.png", path(activity.boardSprite));
		assertEquals(24f, activity.boardSprite.q(), 0f);
		assertEquals(233f, activity.boardSprite.r(), 0f);
		Entity menuButton = find(activity.scene, "game/menu.png");
		assertEquals("gfx/480x800/game/menu.png", ((TiledSprite) menuButton).j().getAssetPath());
		assertEquals(314f, menuButton.q(), 0f);

		assertEquals(6, activity.game.getBoard().getWidth());
		assertEquals(7, activity.game.getBoard().getHeight());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.banner_adview).getVisibility());
		tap(activity, menuButton);
		Entity menu = activity.scene.getChildScene();
		assertEquals("gfx/480x800/gamemenu/separator.png", path(find(menu, "/separator.png")));
		int levels = 0;
		for (int i = 0; i < menu.t(); i++)
			if (menu.getChild(i).t() > 0 && String.valueOf(text(menu.getChild(i).getChild(0))).startsWith("Level "))
				levels++;
		assertEquals(8, levels);
	}
}
