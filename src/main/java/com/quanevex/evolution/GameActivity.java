/*
 * Runs a tile-matching game on AndEngine inside an Android activity. It loads textures, fonts and
 * sounds, builds the splash and game scenes, and restores a saved GameState into a Game, a Board
 * and the two wheel arms; f() writes that state back. new Game(this) receives this activity, whose
 * TileListener callbacks animate ShapeNode sprites on boardSprite at column * scaleX, row *
 * scaleY. Powers go through applyItemEffect and matches through processMatches: each pass that
 * finds groups schedules MatchTimerCallback, and a pass that finds none credits the chain,
 * re-enables the wheel and checks for game over. createScene reads what loadResources loads, and
 * initGame reads the wheel, boardSprite and scales that createScene sets, so these must run in
 * that order.
 */
package com.quanevex.evolution;

import android.graphics.Color;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.quanevex.evolution.game.ActionButton;
import com.quanevex.evolution.game.Arm;
import com.quanevex.evolution.game.BodyNode;
import com.quanevex.evolution.game.DualChoiceListener;
import com.quanevex.evolution.game.GameState;
import com.quanevex.evolution.game.ResultScene;
import com.quanevex.evolution.game.SettingsStore;
import com.quanevex.evolution.game.ShapeNode;
import com.quanevex.evolution.game.Wheel;
import com.quanevex.evolution.textures.ButtonTextures;
import com.quanevex.evolution.textures.LevelTextures;
import com.quanevex.evolution.textures.MenuTextures;
import com.quanevex.evolution.openfeint.AchievementManager;
import com.quanevex.evolution.scene.LevelSelectScene;
import com.quanevex.evolution.scene.ScoreLayer;
import com.quanevex.evolution.audio.EffectManager;
import com.quanevex.evolution.audio.EffectType;
import com.quanevex.game.Board;
import com.quanevex.game.Game;
import com.quanevex.game.ItemType;
import com.quanevex.game.Power;
import com.quanevex.game.Tile;
import com.quanevex.game.TileListener;
import com.quanevex.game.TileType;
import com.mobclix.android.sdk.MobclixMMABannerXLAdView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.b.b.c;
import org.anddev.andengine.b.b.e;
import org.anddev.andengine.opengl.a.d.d;
import org.anddev.andengine.opengl.b.a;
import org.anddev.andengine.ui.activity.LayoutGameActivity;

/**
 * Implements TileListener, so the Game built with this activity reaches the tile callbacks below,
 * and implements c, which createScene passes to scene.a.
 */
public class GameActivity extends LayoutGameActivity implements
		TileListener, c {

	/**
	 * Used by the score, bonus and game-over fonts.
	 */
	private static final int DARK_RED = Color.rgb(153, 0, 0);

	/** Game rules implementation. */
	Game game;

	/** Motion wheel. */
	Wheel wheel;

	/** Graphical representation of the board. */
	org.anddev.andengine.b.c.c boardSprite;

	/**
	 * Shown together with bonusText by setBonusVisible and hidden while the score shows;
	 * createScene starts it disabled.
	 */
	private org.anddev.andengine.b.c.c bacteriumSprite;

	/**
	 * Texture of the wheel sprite built in initMotionController.
	 */
	private org.anddev.andengine.opengl.a.d.b circleTexture;

	protected int fallCount;

	/** Used to draw the board and to calculate the tile scale. */
	private org.anddev.andengine.opengl.a.d.b waterTexture;

	/** Score text. */
	private org.anddev.andengine.b.e.a scoreText;

	/** Bonus count text. */
	private org.anddev.andengine.b.e.a bonusText;

	/** Board X scale. */
	float scaleX;

	/** Board Y scale. */
	float scaleY;

	private d menuTexture;

	/**
	 * Full-screen background region, loaded into its own RGB_565 texture rather than into an
	 * atlas.
	 */
	private org.anddev.andengine.opengl.a.d.b backgroundTexture;

	/**
	 * Loaded by loadSplashResources and released together with its texture by unloadSplash.
	 */
	private org.anddev.andengine.opengl.a.d.b splashTexture;

	/**
	 * oneTexture to tenTexture are the regions createSprite picks for TileType FIRST to TENTH;
	 * nineTexture and tenTexture are loaded only in the premium edition and stay null otherwise.
	 */
	private d oneTexture;

	private d twoTexture;

	private d threeTexture;

	private d fourTexture;

	private d fiveTexture;

	private d sixTexture;

	private d sevenTexture;

	private d eightTexture;

	private d nineTexture;

	private d tenTexture;

	/**
	 * Used by removeTile for tiles that onTileMatched removes.
	 */
	private d holeTexture;

	/**
	 * Effect region for cleared tiles; its m() value also lengthens the waits in applyBombEffect
	 * and processMatches.
	 */
	d boomTexture;

	/**
	 * Effect played over tiles in onTileAppear; its m() value adds to the processMatches wait.
	 */
	private d unboomTexture;

	private d stoneTexture;

	private d electroTexture;

	private d eggTexture;

	private d flamedrillTexture;

	private d flamethrowerTexture;

	private d lightningTexture;

	/**
	 * Region of the fire sprites in the flamethrower and flamedrill effects; loaded only in the
	 * premium edition.
	 */
	private d flameTexture;

	/**
	 * Region of the sprite that applyBombEffect scales over the bomb.
	 */
	private d boomPillTexture;

	private org.anddev.andengine.opengl.a.d.b comboTexture;

	private org.anddev.andengine.opengl.a.d.b excellentTexture;

	private org.anddev.andengine.opengl.a.d.b greatTexture;

	private org.anddev.andengine.opengl.a.d.b chameleonTexture;

	private org.anddev.andengine.opengl.a.d.b pillTexture;

	private org.anddev.andengine.opengl.a.d.b bacteriumTexture;

	/**
	 * Combo display, shown by processMatches when a chain holds more than one group.
	 */
	private ResultScene resultScene;

	/** Vertex buffers that give the sprites of one kind the same size. */
	private a oneBuffer;

	private a twoBuffer;

	private a threeBuffer;

	private a fourBuffer;

	private a fiveBuffer;

	private a sixBuffer;

	private a sevenBuffer;

	private a eightBuffer;

	private a nineBuffer;

	private a tenBuffer;

	private a holeBuffer;

	/**
	 * Shared by every tile sprite from createSprite and every stone power from createPower, so it
	 * must be set up before the first tile is created.
	 */
	private a stoneBuffer;

	private a boomBuffer;

	private a unboomBuffer;

	private a lightningBuffer;

	private a flameBuffer;

	/** Score text font. */
	private org.anddev.andengine.opengl.d.f scoreFont;

	/** Combo bonus text font. */
	private org.anddev.andengine.opengl.d.f resultFont;

	/** Bonus count text font. */
	private org.anddev.andengine.opengl.d.f bonusFont;

	/**
	 * Holds scoreFont's glyphs; resultFontTexture holds resultFont's.
	 */
	private org.anddev.andengine.opengl.a.b.a.b fontTexture;

	private org.anddev.andengine.opengl.a.b.a.b resultFontTexture;

	/** Score to be added after the elimination is finished. */
	private int pendingScore = 0;

	protected int shownScore = 0;

	/** Number of groups removed in the current chain. */
	private int comboCount;

	/**
	 * Source for the random power picks in createNextPillMotion and createNextPremiumMotion.
	 */
	Random random = new Random();

	/**
	 * Set from ResolutionConfig.layoutWidth in l(); createScene positions the great and excellent
	 * labels from it.
	 */
	private int screenWidth;

	private int screenHeight;

	int updateCount;

	long startTime;

	/**
	 * startGame gives it an OpenMenuAction listener; the touch handler registers and unregisters
	 * it along with the wheel sprite.
	 */
	private ActionButton menuButton;

	private ButtonTextures confirmationTextures;

	/**
	 * Handed to the game-over ScoreLayer; it is built with this activity.
	 */
	private DualChoiceListener dualChoiceListener = new RestartChoiceListener(this);

	/**
	 * Created once in createScene and reused by each showBonusLabel call, as is greatSprite.
	 */
	private org.anddev.andengine.b.c.c excellentSprite;

	private org.anddev.andengine.b.c.c greatSprite;

	private MenuTextures menuTextures;

	private LevelTextures levelTextures;

	/**
	 * Built in initMenuController from menuTextures, effectManager and adView.
	 */
	LevelSelectScene levelSelectScene;

	/**
	 * Created in loadSounds and null until then, which onPause and onResume check.
	 */
	EffectManager effectManager;

	/**
	 * Set only when the edition is not premium; otherwise it is null when LevelSelectScene is
	 * built.
	 */
	MobclixMMABannerXLAdView adView;

	/**
	 * Game scene created in createScene; the splash scene is a separate e.
	 */
	e scene;

	/**
	 * True from initGame until showGameOverMenu; f() saves it as the continuing flag.
	 */
	private boolean gameRunning = false;

	/**
	 * Restores the saved game. It loads a GameState through SettingsStore, builds the current and
	 * next arms, creates a new Game holding the saved level, score, counts, board and turns, and
	 * attaches every non-empty tile sprite to boardSprite. Each call replaces the previous Game
	 * object.
	 */
	final void initGame() {
		AchievementManager.unlockLevelAchievement(1);
		if (!effectManager.getMusic().c()) {
			effectManager.getMusic().a(0);
			if (SettingsStore.isMusicEnabled()) {
				effectManager.getMusic().e();
			}
		}
		this.gameRunning = true;
		this.game = new Game(this);
		final GameState state = SettingsStore
				.loadGame(getApplicationContext());

		Arm currentArm;
		// A saved bonus flag means the arm held one power, stored as its ItemType value; otherwise
		// it held two shapes stored as TileType values. f() writes these same fields.
		if (state.getCurrentBonus()) {
			BodyNode power = createPower(
					ItemType.fromValue(state.getCurrentBonusType()));
			currentArm = new Arm(
					power);
		} else {
			ShapeNode nodeA = createShape(TileType
					.fromValue(state.getCurrentTypeA()));
			ShapeNode nodeB = createShape(TileType
					.fromValue(state.getCurrentTypeB()));
			currentArm = new Arm(
					nodeA, nodeB);
		}

		Arm nextArm;
		if (state.getNextBonus()) {
			BodyNode power = createPower(
					ItemType.fromValue(state.getNextBonusType()));
			nextArm = new Arm(
					power);
		} else {
			ShapeNode nodeA = createShape(TileType
					.fromValue(state.getNextTypeA()));
			ShapeNode nodeB = createShape(TileType
					.fromValue(state.getNextTypeB()));
			nextArm = new Arm(
					nodeA, nodeB);
		}

		// switchState makes the waiting arm the active one, sets its orientation and attaches
		// both arms to the wheel.
		wheel.setSecond(currentArm);
		wheel.switchState(nextArm);

		// setBonusCount and setMatchCount take the values stored under the names superScore and
		// superDisScore.
		this.game.setLevel(state.getLevel());
		this.game.setScore(state.getScore());
		this.game.setBonusCount(state.getSuperScore());
		this.game.setMatchCount(state.getSuperDisScore());
		this.game.setBoard(createBoard(state.getElements()));
		this.game.setTurns(state.getMotion());
		final Board board = this.game.getBoard();
		// Rows come from getHeight and columns from getWidth, and getTile takes the row first. A
		// tile at row 3, column 2 with scales of 40 lands at (80, 120) inside boardSprite.
		for (int i = 0; i < board.getHeight(); i++) {
			for (int j = 0; j < board.getWidth(); j++) {
				final ShapeNode shapeNode = (ShapeNode) board
						.getTile(i, j);
				if (!shapeNode.isEmpty()) {
					shapeNode.getSprite().c(shapeNode.getColumn() * scaleX, shapeNode
							.getRow()
							* scaleY);
					boardSprite.b(shapeNode.getSprite());
				}
			}
		}

		updateScoreText();
		// A restored game starts with the score showing and the bacterium and bonus counter
		// hidden.
		this.setBonusVisible(false);
		// runOnUiThread runs ShowAdRunnable on the Android UI thread.
		runOnUiThread(new ShowAdRunnable(this));
	}

	/**
	 * Saves the running game before super.f(): the Game's level, score, bonus and match counts,
	 * board and turns, plus the first and second wheel arms. When game is null, as before any game
	 * has started, only the media settings are saved.
	 */
	@Override
	public void f() {
		if (game != null) {
			final GameState state = new GameState();
			state.setLevel(game.getLevel());
			state.setScore(game.getScore());
			state.setSuperScore(game.getBonusCount());
			state.setSuperDisScore(game.getMatchCount());
			state.setBoard(game.getBoard());
			state.setMotion(game.getTurns());
			// An arm holds either a single power (isOpen) or two shapes, and only the matching
			// fields are written.
			final Arm currentArm = (Arm) wheel.getFirst();
			state.setCurrentBonus(currentArm.isOpen());
			if (currentArm.isOpen()) {
				state.setCurrentBonusType(currentArm.getBody().getItem().getValue());
			} else {
				state.setCurrentTypeA(currentArm.getFirst().getType()
						.getValue());
				state.setCurrentTypeB(currentArm.getSecond().getType()
						.getValue());
			}
			final Arm nextArm = (Arm) wheel.getSecond();
			state.setNextBonus(nextArm.isOpen());
			if (nextArm.isOpen()) {
				state.setNextBonusType(nextArm.getBody().getItem().getValue());
			} else {
				state.setNextTypeA(nextArm.getFirst().getType()
						.getValue());
				state.setNextTypeB(nextArm.getSecond().getType()
						.getValue());
			}
			// gameRunning is false after showGameOverMenu, so a finished game is saved as not
			// continuing.
			state.setContinuing(this.gameRunning);
			SettingsStore.saveGame(getApplicationContext(), state);
		}
		SettingsStore.saveMediaSettings(this);
		super.f();
	}

	/**
	 * Clears the saved game, turns the wheel back on and passes a ResetGameRunnable, built with
	 * this activity, to a(...).
	 */
	public void onRestartGame() {
		SettingsStore.clearGame(getApplicationContext());
		this.wheel.setEnabled(true);
		a(new ResetGameRunnable(this));
	}

	@Override
	public void k() {
	}

	/**
	 * Creates a 1.3 s timer with IdleAnimationTimerCallback and registers it on scene, so scene
	 * must already exist.
	 */
	private void startTimer() {
		final org.anddev.andengine.f.c.b.b timer = new org.anddev.andengine.f.c.b.b(
				1.3F, new IdleAnimationTimerCallback(this));
		this.scene.a(timer);
	}

	/**
	 * Starts the music and pauses it at once when music is off in settings. It then restores the
	 * game, starts the 1.3 s timer, and only after that gives menuButton its OpenMenuAction
	 * listener.
	 */
	final void startGame() {
		this.effectManager.startMusic();
		if (!SettingsStore.isMusicEnabled()) {
			this.effectManager.pauseMusic();
		}
		initGame();
		startTimer();
		this.menuButton.setListener(new OpenMenuAction(this));
	}

	/**
	 * Turns a saved grid into a Board, with value[i][j] at row i, column j. Each value is decoded
	 * by TileType.fromValue and given a sprite by createShape when not empty. Each row is walked
	 * by its own length, and an empty array gives an empty Board.
	 */
	private Board createBoard(int[][] value) {
		final Board result = new Board();
		for (int i = 0; i < value.length; i++) {
			for (int j = 0; j < value[i].length; j++) {
				result.setTile(i, j, createShape(TileType
						.fromValue(value[i][j])));
			}
		}
		return result;
	}

	/**
	 * Creates the sprite of a tile. All tile sprites share the stone buffer.
	 */
	private org.anddev.andengine.b.c.b createSprite(TileType tileType) {
		d textureRegion;
		// Only the ten numbered types and STONE have a region here.
		switch (tileType) {
		case FIRST:
			textureRegion = oneTexture;
			break;
		case SECOND:
			textureRegion = twoTexture;
			break;
		case THIRD:
			textureRegion = threeTexture;
			break;
		case FOURTH:
			textureRegion = fourTexture;
			break;
		case FIVTH:
			textureRegion = fiveTexture;
			break;
		case SIXTH:
			textureRegion = sixTexture;
			break;
		case SEVENTH:
			textureRegion = sevenTexture;
			break;
		case EIGHTH:
			textureRegion = eightTexture;
			break;
		case NINTH:
			textureRegion = nineTexture;
			break;
		case TENTH:
			textureRegion = tenTexture;
			break;
		case STONE:
			textureRegion = stoneTexture;
			break;
		default:
			textureRegion = null;
			break;
		}
		// Every tile sprite is a TileSprite created at (0, 0); callers such as initGame and
		// prepareShape move it to its cell afterwards.
		final org.anddev.andengine.b.c.b result = new TileSprite(this, 0.0F, 0.0F,
				textureRegion.s(), this.stoneBuffer);
		result.b(1);
		return result;
	}

	/**
	 * Creates shape.
	 * 
	 * @param tileType
	 *            tile type enumeration.
	 * @return new shape node.
	 */
	public ShapeNode createShape(final TileType tileType) {
		final ShapeNode shapeNode = new ShapeNode(tileType);
		// Empty tiles never get a sprite, so callers check isEmpty before calling copy.
		if (!shapeNode.isEmpty()) {
			shapeNode.setSprite(createSprite(tileType));
		}
		return shapeNode;
	}

	/**
	 * Gives a tile from Game a new sprite for its type, placed at column * scaleX, row * scaleY;
	 * any earlier sprite on the node is replaced. The cast needs the tile to be a ShapeNode, which
	 * createTile ensures. Empty tiles come back unchanged.
	 */
	private ShapeNode prepareShape(Tile tile) {
		final ShapeNode shapeNode = (ShapeNode) tile;
		if (!shapeNode.isEmpty()) {
			org.anddev.andengine.b.c.b sprite = createSprite(shapeNode.getType());
			sprite.c(tile.getColumn() * scaleX, tile.getRow()
					* scaleY);
			shapeNode.setSprite(sprite);
		}
		return shapeNode;
	}

	/**
	 * Builds the engine. It stores startTime, reads the display metrics, lets ResolutionConfig
	 * derive its layout from them, and makes a portrait camera from (0, 0) to the layout size.
	 */
	@Override
	public org.anddev.andengine.f.a_2 l() {
		this.startTime = System.currentTimeMillis();

		final DisplayMetrics displayMetrics = new DisplayMetrics();
		this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

		// In landscape the sides are swapped so that screenWidth holds the shorter side: 800 x 480
		// pixels become width 480 and height 800.
		if (displayMetrics.widthPixels > displayMetrics.heightPixels) {
			screenWidth = displayMetrics.heightPixels;
			screenHeight = displayMetrics.widthPixels;
		} else {
			screenWidth = displayMetrics.widthPixels;
			screenHeight = displayMetrics.heightPixels;
		}

		ResolutionConfig.applyScreenMetrics(displayMetrics);

		// The camera and the label positions in createScene use ResolutionConfig's layout size,
		// not the raw pixels.
		screenWidth = ResolutionConfig.layoutWidth;
		screenHeight = ResolutionConfig.layoutHeight;

		final org.anddev.andengine.f.b.a_2 camera = new org.anddev.andengine.f.b.a_2(
				0.0F, 0.0F, screenWidth, screenHeight);
		final org.anddev.andengine.f.a.d options = new org.anddev.andengine.f.a.d(true,
				org.anddev.andengine.f.a.a_2.PORTRAIT, new org.anddev.andengine.f.a.a.c(),
				camera);
		options.b().b();

		options.b(true);
		options.a(true);
		final org.anddev.andengine.f.a_2 engine = new org.anddev.andengine.f.a_2(
				options);

		// engine.a(this) is skipped when ResolutionConfig.nookEdition is set.
		if (!ResolutionConfig.nookEdition) {
			engine.a(this);
		}
		return engine;
	}

	/**
	 * Loads every game-scene asset. The background goes into its own texture, tiles, powers and
	 * labels into textureAtlas, and effects into effectsAtlas. Vertex buffers and fonts follow,
	 * then the menu, confirmation, sound and HUD resources. It must run before createScene, which
	 * reads these fields.
	 */
	final void loadResources() {
		// The asset base path is global state: each loader sets it before loading, and
		// loadConfirmationResources resets it to game/ when done.
		org.anddev.andengine.opengl.a.b.a.c.a(ResolutionConfig.assetFolder + "game/");
		final org.anddev.andengine.opengl.a.b.a.b bgTexture = new org.anddev.andengine.opengl.a.b.a.b(
				ResolutionConfig.backgroundWidth,
				ResolutionConfig.backgroundHeight,
				org.anddev.andengine.opengl.a.e.b.RGB_565,
				org.anddev.andengine.opengl.a.c_2.f);
		this.backgroundTexture = org.anddev.andengine.opengl.a.b.a.c.a(bgTexture,
				this, "background.jpg", 0, 0);

		final org.anddev.andengine.opengl.a.b.a.a_2 textureAtlas = new org.anddev.andengine.opengl.a.b.a.a_2(
				ResolutionConfig.atlasWidth,
				ResolutionConfig.atlasHeight, org.anddev.andengine.opengl.a.c_2.f);
		// The premium edition adds the ninth and tenth tiles and the flamethrower, flamedrill,
		// flame and egg regions, and gives water its own atlas. Otherwise water shares
		// textureAtlas and those fields stay null.
		if (ResolutionConfig.premiumEdition) {
			this.nineTexture = org.anddev.andengine.opengl.a.b.a.c.a(textureAtlas, this,
					"nine.png", 3, 1);

			this.tenTexture = org.anddev.andengine.opengl.a.b.a.c.a(textureAtlas, this,
					"ten.png", 3, 1);

			flamethrowerTexture = org.anddev.andengine.opengl.a.b.a.c.a(textureAtlas, this,
					"flamethrower.png", 5, 1);

			flamedrillTexture = org.anddev.andengine.opengl.a.b.a.c.a(textureAtlas, this,
					"flamedrill.png", 5, 1);

			// Each buffer is set from its own region's n() and o(), so the sprites drawn with it
			// share that region's values.
			nineBuffer = new a(35048, true);
			tenBuffer = new a(35048, true);
			tenBuffer.a(tenTexture.n(), tenTexture.o());
			nineBuffer.a(nineTexture.n(), nineTexture.o());

			this.flameTexture = org.anddev.andengine.opengl.a.b.a.c.a(textureAtlas, this,
					"flame.png", 2, 1);
			flameBuffer = new a(35048, true);
			flameBuffer.a(flameTexture.n(), flameTexture.o());

			this.eggTexture = org.anddev.andengine.opengl.a.b.a.c.a(textureAtlas, this,
					"egg.png", 5, 1);

			// This atlas is half the width of the shared one and holds only the water region.
			final org.anddev.andengine.opengl.a.b.a.a_2 waterAtlas = new org.anddev.andengine.opengl.a.b.a.a_2(
					ResolutionConfig.atlasWidth / 2,
					ResolutionConfig.atlasHeight, org.anddev.andengine.opengl.a.c_2.f);
			this.waterTexture = org.anddev.andengine.opengl.a.b.a.c.a(waterAtlas, this,
					"water.png");

			try {
				waterAtlas.a(VisibilityHelper.createTextureBuilder());
			} catch (org.anddev.andengine.opengl.a.b.b.a.d e) {
				org.anddev.andengine.c.b_2.a(e);
			}

			// The water atlas is passed to a_3.h() on its own because the list at the end of this
			// method leaves it out.
			a_3.h().a(waterAtlas);
		} else {
			this.waterTexture = org.anddev.andengine.opengl.a.b.a.c.a(textureAtlas, this,
					"water.png");
		}

		this.comboTexture = org.anddev.andengine.opengl.a.b.a.c.a(textureAtlas, this,
				"combo.png");

		this.greatTexture = org.anddev.andengine.opengl.a.b.a.c.a(textureAtlas, this,
				"great.png");

		this.excellentTexture = org.anddev.andengine.opengl.a.b.a.c.a(textureAtlas, this,
				"excellent.png");

		this.oneTexture = org.anddev.andengine.opengl.a.b.a.c.a(textureAtlas, this,
				"one.png", 3, 1);

		this.twoTexture = org.anddev.andengine.opengl.a.b.a.c.a(textureAtlas, this,
				"two.png", 3, 1);

		this.threeTexture = org.anddev.andengine.opengl.a.b.a.c.a(textureAtlas, this,
				"three.png", 3, 1);

		this.fourTexture = org.anddev.andengine.opengl.a.b.a.c.a(textureAtlas, this,
				"four.png", 3, 1);

		this.fiveTexture = org.anddev.andengine.opengl.a.b.a.c.a(textureAtlas, this,
				"five.png", 3, 1);

		this.sixTexture = org.anddev.andengine.opengl.a.b.a.c.a(textureAtlas, this,
				"six.png", 3, 1);

		this.sevenTexture = org.anddev.andengine.opengl.a.b.a.c.a(textureAtlas, this,
				"seven.png", 3, 1);

		this.eightTexture = org.anddev.andengine.opengl.a.b.a.c.a(textureAtlas, this,
				"eight.png", 3, 1);

		this.stoneTexture = org.anddev.andengine.opengl.a.b.a.c.a(textureAtlas, this,
				"stone.png", 1, 1);

		this.holeTexture = org.anddev.andengine.opengl.a.b.a.c.a(textureAtlas, this,
				"hole.png", 6, 1);

		this.menuTexture = org.anddev.andengine.opengl.a.b.a.c.a(textureAtlas, this,
				"menu.png", 1, 2);

		this.circleTexture = org.anddev.andengine.opengl.a.b.a.c.a(textureAtlas, this,
				"circle.png");

		this.chameleonTexture = org.anddev.andengine.opengl.a.b.a.c.a(textureAtlas, this,
				"chameleon.png");

		this.electroTexture = org.anddev.andengine.opengl.a.b.a.c.a(textureAtlas, this,
				"electro.png", 5, 1);

		this.lightningTexture = org.anddev.andengine.opengl.a.b.a.c.a(textureAtlas, this,
				"lightning.png", 2, 1);

		this.pillTexture = org.anddev.andengine.opengl.a.b.a.c.a(textureAtlas, this,
				"pill.png");

		this.bacteriumTexture = org.anddev.andengine.opengl.a.b.a.c.a(textureAtlas, this,
				"bacterium_x.png");

		final org.anddev.andengine.opengl.a.b.a.a_2 effectsAtlas = new org.anddev.andengine.opengl.a.b.a.a_2(
				ResolutionConfig.atlasWidth,
				ResolutionConfig.atlasHeight, org.anddev.andengine.opengl.a.c_2.f);
		this.boomTexture = org.anddev.andengine.opengl.a.b.a.c.a(effectsAtlas, this,
				"boom.png", 6, 1);

		this.boomPillTexture = org.anddev.andengine.opengl.a.b.a.c.a(effectsAtlas, this,
				"boom_pill.png", 6, 1);

		this.unboomTexture = org.anddev.andengine.opengl.a.b.a.c.a(effectsAtlas, this,
				"unboom.png", 5, 1);

		// The regions are added before these buffers are set, since each a(...) call reads a
		// region's n() and o().
		oneBuffer = new a(35048, true);
		twoBuffer = new a(35048, true);
		threeBuffer = new a(35048, true);
		boomBuffer = new a(35048, true);
		holeBuffer = new a(35048, true);
		unboomBuffer = new a(35048, true);
		fourBuffer = new a(35048, true);
		fiveBuffer = new a(35048, true);
		sixBuffer = new a(35048, true);
		sevenBuffer = new a(35048, true);
		eightBuffer = new a(35048, true);
		// stoneBuffer is the one buffer built with 35044 instead of 35048, and it is set from the
		// region's b() and c() instead of n() and o().
		stoneBuffer = new a(35044, true);
		lightningBuffer = new a(35048, true);

		oneBuffer.a(oneTexture.n(), oneTexture.o());
		twoBuffer.a(twoTexture.n(), twoTexture.o());
		threeBuffer.a(threeTexture.n(), threeTexture.o());
		fourBuffer.a(fourTexture.n(), fourTexture.o());
		fiveBuffer.a(fiveTexture.n(), fiveTexture.o());
		sixBuffer.a(sixTexture.n(), sixTexture.o());
		sevenBuffer.a(sevenTexture.n(), sevenTexture.o());
		eightBuffer.a(eightTexture.n(), eightTexture.o());
		stoneBuffer.a(stoneTexture.b(), stoneTexture
				.c());
		lightningBuffer.a(lightningTexture.n(), lightningTexture
				.o());
		holeBuffer.a(holeTexture.n(), holeTexture.o());
		boomBuffer.a(boomTexture.n(), boomTexture.o());
		unboomBuffer.a(unboomTexture.n(), unboomTexture.o());


		org.anddev.andengine.opengl.d.b.a("font/");

		this.fontTexture = new org.anddev.andengine.opengl.a.b.a.b(
				ResolutionConfig.fontTextureWidth,
				ResolutionConfig.fontTextureHeight,
				org.anddev.andengine.opengl.a.c_2.f);
		this.resultFontTexture = new org.anddev.andengine.opengl.a.b.a.b(
				ResolutionConfig.altFontTextureWidth,
				ResolutionConfig.altFontTextureHeight,
				org.anddev.andengine.opengl.a.c_2.f);
		this.scoreFont = org.anddev.andengine.opengl.d.b.a(
				fontTexture, this, "Lithogrb.ttf",
				ResolutionConfig.scoreFontSize, true,
				DARK_RED, ResolutionConfig.fontStroke,
				Color.WHITE);
		this.resultFont = org.anddev.andengine.opengl.d.b.a(
				resultFontTexture, this, "Lithogrb.ttf",
				ResolutionConfig.smallFontSize, true, Color.rgb(0xCC,
						0x00, 0x00), ResolutionConfig.fontStroke, Color.rgb(
						102, 0, 0));

		// The bonus font texture has a fixed 256 x 128 size instead of a size from
		// ResolutionConfig.
		org.anddev.andengine.opengl.a.b.a.b bonusFontTexture = new org.anddev.andengine.opengl.a.b.a.b(256, 128,
				org.anddev.andengine.opengl.a.c_2.f);
		this.bonusFont = org.anddev.andengine.opengl.d.b.a(
				bonusFontTexture, this, "Lithogrb.ttf",
				ResolutionConfig.scoreFontSize, true,
				DARK_RED, ResolutionConfig.fontStroke,
				Color.WHITE);

		// The atlases are built after all their regions are added; a failure goes to
		// org.anddev.andengine.c.b_2.a and loading carries on.
		try {
			textureAtlas
					.a(VisibilityHelper.createTextureBuilder());
			effectsAtlas
					.a(VisibilityHelper.createTextureBuilder());
		} catch (org.anddev.andengine.opengl.a.b.b.a.d e) {
			org.anddev.andengine.c.b_2.a(e);
		}

		// Only the ten digits are prepared, which covers the Integer.toString values that
		// updateScoreText writes.
		this.scoreFont.a("0123456789".toCharArray());
		this.resultFont.a("0123456789".toCharArray());
		this.bonusFont.a("0123456789".toCharArray());
		a_3.i().a(this.scoreFont, this.resultFont, this.bonusFont);
		a_3.h().a(textureAtlas, effectsAtlas, bgTexture,
				this.fontTexture, this.resultFontTexture, bonusFontTexture);

		// loadMenuResources runs before loadHud because loadHud reads the restart region from
		// menuTextures. loadSounds creates effectManager, which createScene later hands to
		// LevelSelectScene.
		loadMenuResources();
		loadConfirmationResources();
		loadSounds();
		loadHud();
	}

	/**
	 * Loads only the splash image, which n() shows as the first scene.
	 */
	@Override
	public void m() {
		loadSplashResources();
	}

	/**
	 * Uses the game background's size and RGB_565 format, in its own texture that unloadSplash can
	 * release whole.
	 */
	private void loadSplashResources() {
		org.anddev.andengine.opengl.a.b.a.c.a(ResolutionConfig.assetFolder + "game/");
		final org.anddev.andengine.opengl.a.b.a.b bgTexture = new org.anddev.andengine.opengl.a.b.a.b(
				ResolutionConfig.backgroundWidth,
				ResolutionConfig.backgroundHeight,
				org.anddev.andengine.opengl.a.e.b.RGB_565,
				org.anddev.andengine.opengl.a.c_2.f);
		this.splashTexture = org.anddev.andengine.opengl.a.b.a.c.a(bgTexture,
				this, "splash.jpg", 0, 0);

		a_3.h().a(bgTexture);
	}

	/**
	 * Creates a new EffectManager and maps each EffectType to a sound from mfx/, adding EGG and
	 * the two flame sounds in the premium edition, then sets the main music. Sounds and music load
	 * in separate try blocks, so a failed sound does not stop the music from loading.
	 */
	private void loadSounds() {
		this.effectManager = new EffectManager();
		org.anddev.andengine.d.a.c.a("mfx/");
		try {
			org.anddev.andengine.d.a.b tSound = org.anddev.andengine.d.a.c.a(a_3.f(),
					this, "appear.ogg");
			this.effectManager.addSound(EffectType.APPEAR, tSound);

			tSound = org.anddev.andengine.d.a.c.a(a_3.f(), this,
					"disappear.ogg");
			this.effectManager.addSound(EffectType.DISAPPEAR, tSound);

			tSound = org.anddev.andengine.d.a.c.a(a_3.f(), this, "hole.ogg");
			this.effectManager.addSound(EffectType.HOLE, tSound);

			tSound = org.anddev.andengine.d.a.c.a(a_3.f(), this, "fall.ogg");
			this.effectManager.addSound(EffectType.FALL, tSound);

			tSound = org.anddev.andengine.d.a.c.a(a_3.f(), this,
					"drill_disappear.ogg");
			this.effectManager.addSound(EffectType.DRILL_DISAPPEAR, tSound);

			tSound = org.anddev.andengine.d.a.c.a(a_3.f(), this,
					"drill_light.ogg");
			this.effectManager.addSound(EffectType.DRILL_LIGHT, tSound);

			tSound = org.anddev.andengine.d.a.c.a(a_3.f(), this, "pill_boom.ogg");
			this.effectManager.addSound(EffectType.PILL_BOOM, tSound);

			tSound = org.anddev.andengine.d.a.c.a(a_3.f(), this, "chameleon.ogg");
			this.effectManager.addSound(EffectType.CHAMELEON, tSound);

			tSound = org.anddev.andengine.d.a.c.a(a_3.f(), this, "win.ogg");
			this.effectManager.addSound(EffectType.WIN, tSound);

			tSound = org.anddev.andengine.d.a.c.a(a_3.f(), this, "lose.ogg");
			this.effectManager.addSound(EffectType.LOSE, tSound);

			if (ResolutionConfig.premiumEdition) {
				tSound = org.anddev.andengine.d.a.c.a(a_3.f(), this,
						"egg.ogg");
				effectManager.addSound(EffectType.EGG, tSound);

				tSound = org.anddev.andengine.d.a.c.a(a_3.f(), this,
						"flame_disappear.ogg");
				effectManager.addSound(EffectType.FLAME_DISAPPEAR, tSound);

				tSound = org.anddev.andengine.d.a.c.a(a_3.f(), this,
						"flame_light.ogg");
				effectManager.addSound(EffectType.FLAME_LIGHT, tSound);
			}
		} catch (final IllegalStateException e) {
			Log.e("GameActivity", e.toString());
		} catch (final IOException e) {
			Log.e("GameActivity", e.toString());
		}

		org.anddev.andengine.d.b.a.a("mfx/");
		try {
			org.anddev.andengine.d.b.c tMusic = org.anddev.andengine.d.b.a.a(b().g(), this,
					"main.ogg");

			this.effectManager.setMusic(tMusic);
		} catch (final IllegalStateException e) {
			Log.e("GameActivity", e.toString());
		} catch (final IOException e) {
			Log.e("GameActivity", e.toString());
		}

	}

	@Override
	protected void onPause() {
		// effectManager is null until loadSounds has run.
		if (effectManager != null)
			effectManager.pauseMusic();

		super.onPause();
	}

	@Override
	protected void onResume() {
		if (effectManager != null)
			effectManager.playMusic();
		super.onResume();
	}

	/**
	 * Builds levelTextures for the HUD and the game-over layer: the button region taken from the
	 * menu's restart region, an empty background atlas, a title font and a label font. It then
	 * registers the fonts and their textures.
	 */
	private void loadHud() {
		this.levelTextures = new LevelTextures();
		levelTextures.setButtonTexture(menuTextures.getRestartTexture().s());

		final org.anddev.andengine.opengl.a.b.a.b bgTexture = new org.anddev.andengine.opengl.a.b.a.b(
				ResolutionConfig.atlasWidth,
				ResolutionConfig.atlasHeight,
				org.anddev.andengine.opengl.a.c_2.f);
		// The atlas starts empty; showGameOverMenu loads the game-over image into it.
		this.levelTextures.setBackgroundAtlas(bgTexture);

		final org.anddev.andengine.opengl.a.b.a.b textFontTexture = new org.anddev.andengine.opengl.a.b.a.b(
				ResolutionConfig.textTextureWidth,
				ResolutionConfig.textTextureHeight,
				org.anddev.andengine.opengl.a.c_2.f);
		final org.anddev.andengine.opengl.d.f font = org.anddev.andengine.opengl.d.b.a(
				textFontTexture, this, "Lithogrb.ttf",
				ResolutionConfig.textFontSize, true,
				DARK_RED, ResolutionConfig.fontStroke, Color.WHITE);
		levelTextures.setTitleFont(font);

		final org.anddev.andengine.opengl.a.b.a.b labelFontTexture = new org.anddev.andengine.opengl.a.b.a.b(
				ResolutionConfig.labelTextureWidth,
				ResolutionConfig.labelTextureHeight,
				org.anddev.andengine.opengl.a.c_2.f);
		final org.anddev.andengine.opengl.d.e labelFont = org.anddev.andengine.opengl.d.b.a(
				labelFontTexture, this, "Lithogrb.ttf",
				ResolutionConfig.smallFontSize, true,
				DARK_RED);
		levelTextures.setLabelFont(labelFont);
		levelTextures.setLabelFontTexture(labelFontTexture);

		a_3.i().a(font, labelFont);

		a_3.h().a(textFontTexture, bgTexture, labelFontTexture);
	}

	/**
	 * Loads the sure, yes and no regions into a quarter-size atlas, then sets the asset path back
	 * to game/.
	 */
	private void loadConfirmationResources() {
		org.anddev.andengine.opengl.a.b.a.c.a(ResolutionConfig.assetFolder + "confirmation/");
		confirmationTextures = new ButtonTextures();

		final org.anddev.andengine.opengl.a.b.a.a_2 textureAtlas = new org.anddev.andengine.opengl.a.b.a.a_2(
				ResolutionConfig.atlasWidth / 2,
				ResolutionConfig.atlasHeight / 2, org.anddev.andengine.opengl.a.c_2.f);

		confirmationTextures.setQuestionTexture(org.anddev.andengine.opengl.a.b.a.c.a(textureAtlas,
				this, "sure.png"));

		confirmationTextures.setYesTexture(org.anddev.andengine.opengl.a.b.a.c.a(textureAtlas,
				this, "yes.png", 2, 1));

		confirmationTextures.setNoTexture(org.anddev.andengine.opengl.a.b.a.c.a(textureAtlas,
				this, "no.png", 2, 1));

		try {
			textureAtlas
					.a(VisibilityHelper.createTextureBuilder());
		} catch (org.anddev.andengine.opengl.a.b.b.a.d e) {
			org.anddev.andengine.c.b_2.a(e);
		}

		org.anddev.andengine.opengl.a.b.a.c.a(ResolutionConfig.assetFolder + "game/");
		a_3.h().a(textureAtlas);
	}

	/**
	 * Loads the in-game menu regions and the option font. The regions are level buttons 1 to 8,
	 * then 9 and 10 in the premium edition or a separator otherwise, then the exit, help, restart,
	 * resume and settings buttons.
	 */
	private void loadMenuResources() {
		this.menuTextures = new MenuTextures();
		org.anddev.andengine.opengl.a.b.a.c.a(ResolutionConfig.assetFolder + "gamemenu/");
		final org.anddev.andengine.opengl.a.b.a.a_2 textureAtlas = new org.anddev.andengine.opengl.a.b.a.a_2(
				ResolutionConfig.atlasWidth,
				ResolutionConfig.atlasHeight / 2, org.anddev.andengine.opengl.a.c_2.f);

		menuTextures.setLevel1Texture(org.anddev.andengine.opengl.a.b.a.c.a(textureAtlas,
				this, "1.png"));

		menuTextures.setLevel2Texture(org.anddev.andengine.opengl.a.b.a.c.a(textureAtlas,
				this, "2.png"));

		menuTextures.setLevel3Texture(org.anddev.andengine.opengl.a.b.a.c.a(textureAtlas,
				this, "3.png"));

		menuTextures.setLevel4Texture(org.anddev.andengine.opengl.a.b.a.c.a(textureAtlas,
				this, "4.png"));

		menuTextures.setLevel5Texture(org.anddev.andengine.opengl.a.b.a.c.a(textureAtlas,
				this, "5.png"));

		menuTextures.setLevel6Texture(org.anddev.andengine.opengl.a.b.a.c.a(textureAtlas,
				this, "6.png"));

		menuTextures.setLevel7Texture(org.anddev.andengine.opengl.a.b.a.c.a(textureAtlas,
				this, "7.png"));

		menuTextures.setLevel8Texture(org.anddev.andengine.opengl.a.b.a.c.a(textureAtlas,
				this, "8.png"));

		if (ResolutionConfig.premiumEdition) {
			menuTextures.setLevel9Texture(org.anddev.andengine.opengl.a.b.a.c.a(textureAtlas,
					this, "9.png"));

			menuTextures.setLevel10Texture(org.anddev.andengine.opengl.a.b.a.c.a(textureAtlas,
					this, "10.png"));

		} else {
			menuTextures.setSeparatorTexture(org.anddev.andengine.opengl.a.b.a.c.a(textureAtlas,
					this, "separator.png"));

		}

		menuTextures.setExitTexture(org.anddev.andengine.opengl.a.b.a.c.a(textureAtlas,
				this, "exit.png", 2, 1));

		menuTextures.setHelpTexture(org.anddev.andengine.opengl.a.b.a.c.a(textureAtlas,
				this, "help.png", 2, 1));

		menuTextures.setRestartTexture(org.anddev.andengine.opengl.a.b.a.c.a(textureAtlas,
				this, "restart.png", 2, 1));

		menuTextures.setResumeTexture(org.anddev.andengine.opengl.a.b.a.c.a(textureAtlas,
				this, "resume.png", 2, 1));

		// settings.png is read from common/, and the path is switched back to gamemenu/ right
		// after.
		org.anddev.andengine.opengl.a.b.a.c.a(ResolutionConfig.assetFolder + "common/");

		menuTextures.setSettingsTexture(org.anddev.andengine.opengl.a.b.a.c.a(textureAtlas,
				this, "settings.png", 2, 1));

		org.anddev.andengine.opengl.a.b.a.c.a(ResolutionConfig.assetFolder + "gamemenu/");

		// The settings button gets its own buffer from its region's n() and o(), stored in
		// menuTextures.
		a settingsBuffer = new a(35048, true);
		settingsBuffer.a(menuTextures.getSettingsTexture().n(),
				menuTextures.getSettingsTexture().o());
		menuTextures.setSettingsBuffer(settingsBuffer);

		try {
			textureAtlas
					.a(VisibilityHelper.createTextureBuilder());
		} catch (org.anddev.andengine.opengl.a.b.b.a.d e) {
			org.anddev.andengine.c.b_2.a(e);
		}

		final org.anddev.andengine.opengl.a.b.a.b optionFontTexture = new org.anddev.andengine.opengl.a.b.a.b(
				ResolutionConfig.menuFontTextureWidth,
				ResolutionConfig.menuFontTextureHeight,
				org.anddev.andengine.opengl.a.c_2.f);
		final org.anddev.andengine.opengl.d.f optionFont = org.anddev.andengine.opengl.d.b.a(
				optionFontTexture, this, "Lithogrb.ttf",
				ResolutionConfig.menuFontSize, true,
				Color.rgb(0xC9, 0xC9, 0xC9), ResolutionConfig.fontStroke, Color.rgb(43, 43, 43));
		menuTextures.setFontTexture(optionFontTexture);
		menuTextures.setFont(optionFont);
		a_3.i().a(optionFont);

		a_3.h().a(textureAtlas, optionFontTexture);
	}

	/**
	 * Runs the effect of a power dropped at row, column; an ItemType with no case here does
	 * nothing.
	 */
	void applyItemEffect(final BodyNode power, final int row,
			final int column) {
		switch (power.getItem()) {
		case BOMB:
			applyBombEffect(power, row, column);
			break;
		case DRILL:
			applyDrillEffect(power, row, column);
			break;
		case CHAMELEON:
			applyChameleonEffect(power, row, column);
			break;
		case STONE:
			applyStoneEffect(power, row, column);
			break;
		case FLAMETHROWER:
			applyFlamethrowerEffect(power, row, column);
			break;
		case FLAMEDRILL:
			applyFlamedrillEffect(power, row, column);
			break;
		case EGG:
			applyEggEffect(power, row, column);
			break;
		default:
			break;
		}
	}

	/**
	 * Game spawns the new tile at the cell. Its sprite is inserted into boardSprite at index t() -
	 * 1, placed at its cell and scaled from 0 to 1, while the power sprite runs with
	 * EggAnimationListener.
	 */
	private void applyEggEffect(final BodyNode power, int row, int column) {
		final ShapeNode shapeNode = (ShapeNode) game.spawnTileAt(power, row, column);

		effectManager.play(EffectType.EGG);

		final org.anddev.andengine.b.c.b sprite = (org.anddev.andengine.b.c.b) power.getShape();
		sprite.a(80L, false, new EggAnimationListener(this));

		boardSprite.a(shapeNode.getSprite(), boardSprite.t() - 1);
		shapeNode.getSprite().c(shapeNode.getColumn() * scaleX, shapeNode.getRow()
				* scaleY);
		// The scale time is sprite.j().m() * 80 / 1000 + 1 in long arithmetic. An m() of 5 gives
		// 400 / 1000 = 0, plus 1 = 1; an m() of 13 gives 1 + 1 = 2.
		final org.anddev.andengine.b.a.n scaleModifier = new org.anddev.andengine.b.a.n(sprite
				.j().m() * 80L / 1000L + 1L, 0.0F, 1.0F,
				new EggScaleListener(this));

		shapeNode.getSprite().a(scaleModifier);
		scaleModifier.a(true);
	}

	/**
	 * Puts a new STONE tile into the game at the cell, places and attaches its sprite, and passes
	 * a ClearTask for the power's sprite to a(...).
	 */
	private void applyStoneEffect(final BodyNode power, int row, int column) {
		final ShapeNode stone = (ShapeNode) createTile(TileType.STONE);
		stone.setColumn(column);
		stone.setRow(row);
		game.placeTile(stone);
		final org.anddev.andengine.b.c.b sprite = stone.getSprite();
		sprite.c(stone.getColumn() * scaleX, stone
				.getRow()
				* scaleY);
		boardSprite.b(sprite);

		a(new ClearTask(this, power.getShape()));
	}

	/**
	 * Game clears the row and returns the cleared tiles, and each one gets a flame sprite at its
	 * cell. 0.3 s later FlamethrowerTimerCallback receives the tiles, the flame sprites and the
	 * power. With nothing cleared no sprite is made, but the timer still runs.
	 */
	private void applyFlamethrowerEffect(final BodyNode power, int row, int column) {
		effectManager.play(EffectType.FLAME_LIGHT);

		final List<Tile> clearedTiles = game.clearRow(row,
				column);
		final List<org.anddev.andengine.b.c.b> fireBalls = new ArrayList<org.anddev.andengine.b.c.b>(clearedTiles.size());
		for (final Tile tile : clearedTiles) {
			final ShapeNode shapeNode = (ShapeNode) tile;
			final org.anddev.andengine.b.c.b fireBall = new org.anddev.andengine.b.c.b(shapeNode.getColumn()
					* scaleX, shapeNode.getRow()
					* scaleY, flameTexture.s(), flameBuffer);
			fireBalls.add(fireBall);
			boardSprite.b(fireBall);
			fireBall.a(40L);
		}

		final org.anddev.andengine.f.c.b.b flameTimer = new org.anddev.andengine.f.c.b.b(
				0.3F, new FlamethrowerTimerCallback(this, clearedTiles, fireBalls,
				power));
		b().a(flameTimer);
	}

	/**
	 * Clears both the row and the tiles below the cell. Row tiles get flame sprites and tiles
	 * below get lightning sprites; after 0.3 s FlamedrillTimerCallback receives both tile lists,
	 * the sprites and the power.
	 */
	private void applyFlamedrillEffect(final BodyNode power, int row, int column) {
		effectManager.play(EffectType.DRILL_LIGHT);
		effectManager.play(EffectType.FLAME_LIGHT);

		final List<Tile> rowTiles = game.clearRow(row,
				column);
		final List<Tile> belowTiles = game.clearBelow(row,
				column);
		final List<org.anddev.andengine.b.c.b> fireBalls = new ArrayList<org.anddev.andengine.b.c.b>(rowTiles.size());
		final ArrayList lightnings = new ArrayList<>(rowTiles.size());
		for (final Tile tile : rowTiles) {
			final ShapeNode shapeNode = (ShapeNode) tile;
			final org.anddev.andengine.b.c.b fireBall = new org.anddev.andengine.b.c.b(shapeNode.getColumn()
					* scaleX, shapeNode.getRow()
					* scaleY, flameTexture.s(), flameBuffer);
			fireBalls.add(fireBall);
			boardSprite.b(fireBall);
			fireBall.a(40L);
		}

		for (final Tile tile : belowTiles) {
			final ShapeNode shapeNode = (ShapeNode) tile;
			final org.anddev.andengine.b.c.b lightning = new org.anddev.andengine.b.c.b(shapeNode.getColumn()
					* scaleX, shapeNode.getRow()
					* scaleY, lightningTexture.s(), lightningBuffer);
			fireBalls.add(lightning);
			boardSprite.b(lightning);
			lightning.a(40L);
		}

		final org.anddev.andengine.f.c.b.b drillTimer = new org.anddev.andengine.f.c.b.b(
				0.3F, new FlamedrillTimerCallback(this, rowTiles, belowTiles,
				fireBalls, lightnings, power));
		b().a(drillTimer);
	}

	/**
	 * Game clears the tiles below the cell. Each one gets a lightning sprite placed from the tile
	 * sprite's own q() and r() rather than from its row and column; after 0.3 s DrillTimerCallback
	 * receives the tiles, the sprites and the power.
	 */
	private void applyDrillEffect(final BodyNode power, int row, int column) {
		effectManager.play(EffectType.DRILL_LIGHT);

		final List<Tile> clearedTiles = game.clearBelow(row,
				column);
		final List<org.anddev.andengine.b.c.b> lightnings = new ArrayList<org.anddev.andengine.b.c.b>(clearedTiles.size());
		for (final Tile tile : clearedTiles) {
			final ShapeNode shapeNode = (ShapeNode) tile;
			final org.anddev.andengine.b.c.b lightning = new org.anddev.andengine.b.c.b(shapeNode.getSprite()
					.q(),
					shapeNode.getSprite().r(),
					lightningTexture.s(), lightningBuffer);
			lightnings.add(lightning);
			boardSprite.b(lightning);
			lightning.a(40L);
		}

		final org.anddev.andengine.f.c.b.b drillTimer = new org.anddev.andengine.f.c.b.b(
				0.3F, new DrillTimerCallback(this, clearedTiles, lightnings,
				power));
		b().a(drillTimer);
	}

	/**
	 * Game spawns a tile from the chameleon at the cell, and the score text is refreshed at once.
	 */
	private void applyChameleonEffect(final BodyNode power, int row, int column) {
		game.spawnTile(power, row, column);
		updateScoreText();
	}

	/**
	 * Game clears the neighbours of the cell. The boom_pill sprite is offset from the power sprite
	 * by half of n() minus c(): with an n() of 96 and a c() of 48, it starts 24 left of the
	 * power's q().
	 */
	private void applyBombEffect(final BodyNode power, int row, int column) {
		effectManager.play(EffectType.PILL_BOOM);

		game.clearNeighbors(row, column);

		final org.anddev.andengine.b.c.b boomSprite = new org.anddev.andengine.b.c.b(power.getShape().q()
				- (boomPillTexture.n() - power.getShape().c()) / 2.0F,
				power.getShape().r()
				- (boomPillTexture.o() - power.getShape().d()) / 2.0F,
				boomPillTexture.s());
		final org.anddev.andengine.b.a.n boomScaleModifier = new org.anddev.andengine.b.a.n(0.001F, 1.0F, 0.25F,
				new BombScaleListener(this, boomSprite, power));
		boomScaleModifier.a(true);

		power.getShape().e(
				power.getShape().c() / 2.0F,
				power.getShape().d() / 2.0F);
		power.getShape().a(boomScaleModifier);
		boardSprite.b(boomSprite);

		// The wait before BombTimerCallback grows with boomTexture.m(): an m() of 6 gives 0.1 +
		// 0.36 = 0.46 s.
		float boomDelay = 0.1F + 0.06F * boomTexture.m();
		final org.anddev.andengine.f.c.b.b delayTimer = new org.anddev.andengine.f.c.b.b(
				boomDelay, new BombTimerCallback(this));
		b().a(delayTimer);
	}

	/**
	 * Called to show destruction of matched groups of tiles or finish the turn
	 * if no matches found.
	 * 
	 * @param chained
	 *            If matching tiles is chained on previous match.
	 */
	public void processMatches(final boolean chained) {
		if (!chained) {
			comboCount = 0;
			pendingScore = 0;
		}

		// Each pass adds countTiles of the groups found. Two groups of 7 tiles in all give
		// comboCount 2 and pendingScore 7. A chained pass with one group of 3 makes them 3 and 10.
		// The next pass finds none, so the combo achievement and the combo display fire and
		// addScore(10, 3) is called.
		final List<Tile> groups = game.findGroups();
		pendingScore += game.countTiles(groups);
		if (groups == null || groups.size() == 0) {
			if (comboCount > 1) {
				AchievementManager.unlockComboAchievement(
						comboCount);
				resultScene.showScore(comboCount, this);
			}
			// A first pass with no groups credits nothing, and a single group credits its tiles
			// without the combo display.
			if (comboCount > 0) {
				game.addScore(pendingScore, comboCount);
				updateScoreText();
			}
			// The chain is credited; the flamethrower and flamedrill turns end through dropTiles,
			// whose pass is chained, so nothing of this chain may be left for them to credit again.
			comboCount = 0;
			pendingScore = 0;
			wheel.setEnabled(true);
			checkGameOver();
		} else {
			// comboCount counts groups, not passes, so two groups found in one pass count as 2.
			comboCount += groups.size();
			game.processGroups(game.findGroups());

			// The wait before MatchTimerCallback covers the effects: with m() values of 6 and 5,
			// the delay is 0.4 + 0.36 + 0.4 = 1.16 s.
			final float boomDelay = 0.4F
					+ 0.06F * boomTexture.m()
					+ 0.08F * unboomTexture.m();
			final org.anddev.andengine.f.c.b.b delayTimer = new org.anddev.andengine.f.c.b.b(
					boomDelay, new MatchTimerCallback(this));
			b().a(delayTimer);
		}
	}

	/**
	 * Asks Game to drop the tiles, then schedules DropTimerCallback for after the returned deltaY.
	 */
	final void dropTiles() {
		// The wait is 0.2 s per unit of deltaY, the same rate onTileFell uses for each tile. A
		// deltaY of 3 waits 0.6 s, and a deltaY of 0 fires at once.
		final int deltaY = game.dropTiles();
		final org.anddev.andengine.f.c.b.b delayTimer = new org.anddev.andengine.f.c.b.b(
				deltaY * 0.2F, new DropTimerCallback(this));
		b().a(delayTimer);
	}

	/**
	 * isGameOver is told whether the current arm holds a single power.
	 */
	private void checkGameOver() {
		boolean hasBody = ((Arm) wheel.getFirst()).isOpen();
		Log.i("log", "gameover " + game.isGameOver(hasBody));
		if (game.isGameOver(hasBody)) {
			showGameOverMenu();
		}
	}

	/**
	 * Ends the game. It marks the game as not running and clears the saved game, then swaps in the
	 * game-over image: gameover3 with any bonus, gameover1 otherwise. It shows the score layer
	 * over the scene, hides a view on the UI thread, pauses the music and plays WIN or LOSE by the
	 * same bonus test.
	 */
	private void showGameOverMenu() {
		final ScoreLayer scoreLayer = new ScoreLayer(a_3.d(), levelTextures, dualChoiceListener);
		gameRunning = false;
		SettingsStore.clearGame(this.getApplicationContext());
		// Only the region's texture is unloaded; the background atlas stays and receives the new
		// image. A null region, as on the first game over, is skipped.
		unloadTexture(levelTextures.getGameOverTexture(), false);
		org.anddev.andengine.opengl.a.b.a.c.a(ResolutionConfig.assetFolder + "winmenu/");

		if (game.getBonusCount() > 0) {
			levelTextures.setGameOverTexture(org.anddev.andengine.opengl.a.b.a.c
					.a(levelTextures.getBackgroundAtlas(), this, "gameover3.png", 0, 0));
		} else {
			levelTextures.setGameOverTexture(org.anddev.andengine.opengl.a.b.a.c
					.a(levelTextures.getBackgroundAtlas(), this, "gameover1.png", 0, 0));
		}
		scoreLayer.showScores(game.getScore(), game.getBonusCount());
		runOnUiThread(new HideViewRunnable(this));
		this.scene.a(scoreLayer, false, false, true);
		effectManager.pauseMusic();
		if (game.getBonusCount() > 0) {
			effectManager.play(EffectType.WIN);
		} else {
			effectManager.play(EffectType.LOSE);
		}
	}

	private void updateScoreText() {
		// Both texts are read from game, so a change to its totals shows only after this runs.
		this.scoreText.a(Integer.toString(game
				.getScore()));
		this.bonusText.a(Integer
				.toString(game.getBonusCount()));
		// The x position is recomputed from hudX5 and the new text on every update.
		this.scoreText.c(ResolutionConfig.hudX5 - this.scoreText.c(),
				this.scoreText.r());
	}

	/**
	 * Calls a_3.a with a new org.anddev.andengine.b.g.c and returns the splash scene as the first
	 * scene.
	 */
	@Override
	public e n() {
		a_3.a(new org.anddev.andengine.b.g.c());
		return createSplashScene();
	}

	final void unloadSplash() {
		unloadTexture(this.splashTexture, true);
	}

	/**
	 * Builds a scene with the splash image as background and registers a SplashUpdateHandler that
	 * gets this activity and the splash scene.
	 */
	private e createSplashScene() {
		final e splashScene = new e();
		final org.anddev.andengine.b.c.c background = new org.anddev.andengine.b.c.c(0.0F, 0.0F, splashTexture);
		splashScene.a(new org.anddev.andengine.b.b.a.c(background));

		splashScene.a(new SplashUpdateHandler(this, splashScene));
		return splashScene;
	}

	/**
	 * Builds the game scene: background, boardSprite with the tile scale, combo display, great and
	 * excellent labels, score and bonus texts, bacterium, menu button and wheel. The HUD timer,
	 * the banner in the non-premium edition and the level select scene follow. It reads
	 * screenWidth from l(), the assets from loadResources and effectManager from loadSounds.
	 */
	final e createScene() {
		this.scene = new e();
		final org.anddev.andengine.b.c.c background = new org.anddev.andengine.b.c.c(0.0F, 0.0F, backgroundTexture);
		background.d(true);
		final org.anddev.andengine.b.b.a.c spriteBackground =
				new org.anddev.andengine.b.b.a.c(background);
		this.scene.a(spriteBackground);

		this.boardSprite = new org.anddev.andengine.b.c.c(ResolutionConfig.progressX1, ResolutionConfig.progressY1,
				waterTexture);
		this.boardSprite.a(0.731F, 1.231F, 1.307F, 1.0F);
		// Tiles sit at column * scaleX, so scaleX is one column's step. A 320-wide water texture
		// with a padX of 8 gives 40 per column.
		this.scaleX = (float) waterTexture.b()
				/ ResolutionConfig.padX;
		this.scaleY = (float) waterTexture.c()
				/ ResolutionConfig.padY;
		this.scene.b((org.anddev.andengine.b.b_2) boardSprite);

		resultScene = new ResultScene(ResolutionConfig.hudX2, ResolutionConfig.hudX1,
				comboTexture, resultFont);

		// A label sits at half of the layout size minus the region's b() and c(): a width of 480
		// and a b() of 200 give x 140.
		greatSprite = new org.anddev.andengine.b.c.c((screenWidth - greatTexture.b()) / 2,
				(screenHeight - greatTexture.c()) / 2, greatTexture);
		excellentSprite = new org.anddev.andengine.b.c.c(
				(screenWidth - excellentTexture.b()) / 2,
				(screenHeight - excellentTexture.c()) / 2, excellentTexture);

		excellentSprite.a(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		greatSprite.a(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);

		this.scoreText = new org.anddev.andengine.b.e.a(0.0F, ResolutionConfig.hudY2, scoreFont,
				"0", org.anddev.andengine.c.j.LEFT, 6);

		this.bonusText = new org.anddev.andengine.b.e.a(ResolutionConfig.hudX3, ResolutionConfig.hudY3,
				bonusFont, "0", org.anddev.andengine.c.j.LEFT, 3);

		bacteriumSprite = new org.anddev.andengine.b.c.c(ResolutionConfig.hudX4, ResolutionConfig.hudY4,
				bacteriumTexture);
		this.scene.b((org.anddev.andengine.b.b_2) bacteriumSprite);
		this.scene.b((org.anddev.andengine.b.b_2) bonusText);
		// Both start disabled, so the score shows first.
		VisibilityHelper.setDisabled(bonusText);
		VisibilityHelper.setDisabled(bacteriumSprite);
		this.scene.b((org.anddev.andengine.b.b_2) scoreText);

		menuButton = new ActionButton(ResolutionConfig.hudX6,
				ResolutionConfig.hudY6, menuTexture);
		// The button is added as a child with b and registered with a, as the wheel sprite is in
		// initMotionController.
		this.scene.b((org.anddev.andengine.b.b_2) menuButton);
		this.scene.a((org.anddev.andengine.b.b.a_2) menuButton);

		initMotionController();
		this.scene.b(true);

		this.scene.b((org.anddev.andengine.b.b_2) resultScene);
		// Passes this activity, which implements c, to scene.a.
		this.scene.a(this);
		this.scene.f();

		this.scene.a(createTimerHandler());

		// Only the non-premium edition shows the banner; otherwise adView stays null.
		if (!ResolutionConfig.premiumEdition) {
			adView = (MobclixMMABannerXLAdView) findViewById(R.id.banner_adview);
			adView.setVisibility(View.VISIBLE);
		}

		// Runs last because LevelSelectScene takes adView, which is set just above.
		initMenuController();
		return this.scene;
	}

	private void initMenuController() {
		levelSelectScene = new LevelSelectScene(a_3.d(),
				menuTextures, this, effectManager, adView);
	}

	private org.anddev.andengine.f.c.a_2 createTimerHandler() {
		// The HUD timer fires every 3 s.
		return new org.anddev.andengine.f.c.b.b(3.0F,
				new HudTimerCallback(this));
	}

	/**
	 * Shows the bonus pair when scoreText.o() is true and the score otherwise.
	 */
	final void toggleScoreAndBonus() {
		if (this.scoreText.o()) {
			setBonusVisible(true);
		} else {
			setBonusVisible(false);
		}
	}

	/** Shows either the score or the bonus counter with its bacterium. */
	private void setBonusVisible(boolean visible) {
		// After each call exactly one of scoreText and the bonus pair is enabled, and the
		// bacterium always follows bonusText.
		if (visible) {
			VisibilityHelper.setDisabled(scoreText);
			VisibilityHelper.setEnabled(bacteriumSprite);
			VisibilityHelper.setEnabled(bonusText);
		} else {
			VisibilityHelper.setEnabled(scoreText);
			VisibilityHelper.setDisabled(bacteriumSprite);
			VisibilityHelper.setDisabled(bonusText);
		}
	}

	/**
	 * Calls b().b(400) only when vibration is on in settings and ResolutionConfig.nookEdition is
	 * not set.
	 */
	final void vibrate() {
		if (SettingsStore.isVibroEnabled() && !ResolutionConfig.nookEdition) {
			b().b(400);
		}
	}

	/**
	 * Creates the wheel with a GameTouchResolver and the scene, adds its sprite as a child, calls
	 * init(), and only then registers the sprite with scene.a.
	 */
	private void initMotionController() {
		this.wheel = new Wheel(this.circleTexture,
				new GameTouchResolver(this), this.scene);
		this.scene.b((org.anddev.andengine.b.b_2) this.wheel.getSprite());
		wheel.init();
		this.scene.a((org.anddev.andengine.b.b.a_2) this.wheel.getSprite());
	}

	/**
	 * Advances the turn first, so the schedules below test the new turn count, then picks the next
	 * arm by edition.
	 */
	final Arm nextMotion() {
		game.advanceTurn();
		org.anddev.andengine.c.b_2.a("MOTIONS" + game.getTurns());
		if (ResolutionConfig.premiumEdition) {
			return createNextPremiumMotion();
		} else {
			return createNextPillMotion();
		}
	}

	/**
	 * Picks the non-premium next arm. The tier from getMatchCount sets bonusTurn, stoneTurn and
	 * itemFactor; with 12 matches they are 120, 40 and 350. A turn divisible by bonusTurn gives a
	 * bomb, drill or chameleon at one in three each. Failing that, a turn where turns + 60 is
	 * divisible by stoneTurn gives a stone, except turn 20. Otherwise a random roll gives a rare
	 * power or a two-shape arm.
	 */
	private Arm createNextPillMotion() {
		int stoneTurn = 40;
		int itemFactor = 300;
		int bonusTurn;
		if (game.getMatchCount() < 3) {
			itemFactor = 300;
			bonusTurn = 40;
		} else if (game.getMatchCount() < 10) {
			bonusTurn = 80;
			itemFactor = 320;
		} else if (game.getMatchCount() < 20) {
			bonusTurn = 120;
			itemFactor = 350;
		} else if (game.getMatchCount() < 30) {
			bonusTurn = 160;
			itemFactor = 390;
		} else if (game.getMatchCount() < 40) {
			bonusTurn = 200;
			itemFactor = 440;
		} else if (game.getMatchCount() < 50) {
			stoneTurn = 35;
			bonusTurn = 210;
			itemFactor = 500;
		} else if (game.getMatchCount() >= 50) {
			itemFactor = 600;
			bonusTurn = 240;
			stoneTurn = 30;
		} else {
			bonusTurn = 40;
		}
		final Arm currentArm;
		// Turn 120 with bonusTurn 120 gives 120 % 120 = 0, so a random power.
		if (game.getTurns() % bonusTurn == 0L) {
			final int modeType = random.nextInt(3);
			if (modeType == 0) {
				currentArm = new Arm(
						createPower(ItemType.BOMB));
			} else if (modeType == 1) {
				currentArm = new Arm(
						createPower(ItemType.DRILL));
			} else if (modeType == 2) {
				currentArm = new Arm(
						createPower(ItemType.CHAMELEON));
			} else {
				currentArm = null;
			}
		} else if (game.getTurns() != 20L && (game.getTurns() + 60L) % stoneTurn == 0L) {
			currentArm = new Arm(
					createPower(ItemType.STONE));
		} else {
			// Out of itemFactor values, 3, 6, 9 and 12 give a bomb, drill, chameleon and stone. 15
			// gives a stone only after a match and then with a two in three chance. With
			// itemFactor 350, each single value has a 1 in 350 chance.
			final int magicType = random.nextInt(itemFactor);
			if (magicType == 3) {
				currentArm = new Arm(
						createPower(ItemType.BOMB));
			} else if (magicType == 6) {
				currentArm = new Arm(
						createPower(ItemType.DRILL));
			} else if (magicType == 9) {
				currentArm = new Arm(
						createPower(ItemType.CHAMELEON));
			} else if (magicType == 12) {
				currentArm = new Arm(
						createPower(ItemType.STONE));
			} else if (magicType == 15 && game.getMatchCount() > 0
					&& random.nextInt(3) != 0) {
				currentArm = new Arm(
						createPower(ItemType.STONE));
			} else {
				// Level 1 draws its shapes as level 2 does.
				if (game.getLevel() == 1) {
					currentArm = createArm(game.getLevel() + 1);
				} else {
					currentArm = createArm(game.getLevel());
				}
			}
		}

		return currentArm;
	}

	/**
	 * Premium counterpart of createNextPillMotion, with bonus turns from 35 to 240 and five random
	 * powers on a bonus turn.
	 */
	private Arm createNextPremiumMotion() {
		int stoneTurn = 35;
		int itemFactor = 320;
		int bonusTurn;
		if (game.getMatchCount() < 3) {
			itemFactor = 320;
			bonusTurn = 35;
		} else if (game.getMatchCount() < 10) {
			bonusTurn = 70;
			itemFactor = 340;
		} else if (game.getMatchCount() < 20) {
			bonusTurn = 105;
			itemFactor = 350;
		} else if (game.getMatchCount() < 30) {
			bonusTurn = 140;
			itemFactor = 390;
		} else if (game.getMatchCount() < 40) {
			bonusTurn = 175;
			itemFactor = 440;
		} else if (game.getMatchCount() < 50) {
			bonusTurn = 210;
			itemFactor = 500;
		} else if (game.getMatchCount() >= 50) {
			stoneTurn = 30;
			bonusTurn = 240;
			itemFactor = 600;
		} else {
			bonusTurn = 35;
		}
		final Arm currentArm;
		// With under 3 matches bonusTurn is 35, so turn 70 gives 70 % 35 = 0 and one of five
		// powers at one in five each.
		if (game.getTurns() % bonusTurn == 0L) {
			final int modeType = random.nextInt(5);
			if (modeType == 0) {
				currentArm = new Arm(
						createPower(ItemType.BOMB));
			} else if (modeType == 1) {
				currentArm = new Arm(
						createPower(ItemType.CHAMELEON));
			} else if (modeType == 2) {
				currentArm = new Arm(createPower(ItemType.DRILL));
			} else if (modeType == 3) {
				currentArm = new Arm(createPower(ItemType.FLAMETHROWER));
			} else if (modeType == 4) {
				currentArm = new Arm(createPower(ItemType.FLAMEDRILL));
			} else {
				currentArm = null;
			}
		} else if (game.getTurns() != 20L && (game.getTurns() + 50L) % stoneTurn == 0L) {
			final int specialType = random.nextInt(5);
			// specialType 0 or 1 gives an egg and 2, 3 or 4 a stone, so an egg two times in five.
			if (specialType != 0 && specialType != 1) {
				currentArm = new Arm(createPower(ItemType.STONE));
			} else {
				currentArm = new Arm(createPower(ItemType.EGG));
			}
		} else {
			// Values 3 to 24 in steps of 3 give powers. 15 gives a stone or an egg at even odds,
			// but only after a match; 18 gives an egg, 21 a flamedrill and 24 a flamethrower.
			final int magicType = random.nextInt(itemFactor);
			if (magicType == 3) {
				currentArm = new Arm(
						createPower(ItemType.BOMB));
			} else if (magicType == 6) {
				currentArm = new Arm(createPower(ItemType.DRILL));
			} else if (magicType == 9) {
				currentArm = new Arm(
						createPower(ItemType.CHAMELEON));
			} else if (magicType == 12) {
				currentArm = new Arm(
						createPower(ItemType.STONE));
			} else if (magicType == 15 && game.getMatchCount() > 0) {
				if (random.nextInt(2) == 0) {
					currentArm = new Arm(
							createPower(ItemType.STONE));
				} else {
					currentArm = new Arm(
							createPower(ItemType.EGG));
				}
			} else if (magicType == 18) {
				currentArm = new Arm(createPower(ItemType.EGG));
			} else if (magicType == 21) {
				currentArm = new Arm(createPower(ItemType.FLAMEDRILL));
			} else if (magicType == 24) {
				currentArm = new Arm(createPower(ItemType.FLAMETHROWER));
			} else {
				if (game.getLevel() == 1) {
					currentArm = createArm(game.getLevel() + 1);
				} else {
					currentArm = createArm(game.getLevel());
				}
			}
		}

		return currentArm;
	}

	/**
	 * The two shapes are drawn separately with TileType.randomType(level - 1), so both can be the
	 * same type.
	 */
	private Arm createArm(int level) {
		return new Arm(
				createShape(TileType.randomType(level - 1)),
				createShape(TileType.randomType(level - 1)));
	}

	/**
	 * Wraps an ItemType in a BodyNode with a sprite for it. Drill, flamethrower and flamedrill
	 * sprites get GL_SRC_ALPHA, GL_ONE_MINUS_SRC_ALPHA blending, the chameleon gets a chain of
	 * four h modifiers, and the stone shares stoneBuffer with the tiles. A type with no case
	 * leaves the shape null.
	 */
	private BodyNode createPower(ItemType itemType) {
		final BodyNode power = new BodyNode(itemType);
		org.anddev.andengine.b.c.d spriteNode = null;
		switch (itemType) {
		case BOMB:
			spriteNode = new PillSprite(this,
					0.0F, 0.0F, pillTexture);
			break;
		case DRILL:
			spriteNode = new DrillSprite(this, 0.0F, 0.0F, electroTexture.s());
			spriteNode.a(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
			break;
		case CHAMELEON:
			spriteNode = new ChameleonSprite(this,
					0.0F, 0.0F, chameleonTexture);

			spriteNode.a(new org.anddev.andengine.b.a.d(new org.anddev.andengine.b.a.e(
					new org.anddev.andengine.b.a.h(1.5F,
					0.5F, 1.0F, 0.5F, 0.5F, 0.5F, 0.5F), new org.anddev.andengine.b.a.h(
					1.5F, 1.0F, 0.5F, 0.5F, 1.0F, 0.5F, 0.5F), new org.anddev.andengine.b.a.h(
					1.5F, 0.5F, 0.5F, 1.0F, 0.5F, 0.5F, 1.0F), new org.anddev.andengine.b.a.h(
					1.5F, 0.5F, 0.5F, 0.5F, 0.5F, 1.0F, 0.5F))));
			break;
		case STONE:
			spriteNode = new StoneSprite(this, 0.0F, 0.0F, stoneTexture.s(), stoneBuffer);
			break;
		case FLAMETHROWER:
			spriteNode = new FlamethrowerSprite(this, 0.0F, 0.0F, flamethrowerTexture.s());
			spriteNode.a(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
			break;
		case FLAMEDRILL:
			spriteNode = new FlamedrillSprite(this, 0.0F, 0.0F, flamedrillTexture.s());
			spriteNode.a(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
			break;
		case EGG:
			spriteNode = new EggSprite(this, 0.0F, 0.0F, eggTexture.s());
			break;
		default:
			break;
		}
		power.setShape(spriteNode);
		return power;
	}

	/**
	 * A great clear also pops the great label; the tile is removed with the boom effect, not the
	 * hole.
	 */
	@Override
	public void onTileCleared(Tile tile, boolean promoted, boolean great) {
		if (great) {
			showGreat();
		}
		removeTile(tile, promoted, false);
	}

	private void showExcellent() {
		showBonusLabel(true);
	}

	/**
	 * Pops up the "excellent" or the "great" label.
	 */
	private void showBonusLabel(boolean excellent) {
		final org.anddev.andengine.b.c.c sprite;
		if (excellent) {
			sprite = excellentSprite;
		} else {
			sprite = greatSprite;
		}
		// Each call resets the label and attaches it to the scene only when p() is false, so the
		// sprite from createScene is reused. It scales from 0.01 to 1 over 0.6 s, then
		// BonusShowListener gets a 0.7 s timer that holds the 0.3 s delay with BonusHideListener.
		sprite.f(0.01F);
		sprite.g(1.0F);
		if (!sprite.p()) {
			scene.b((org.anddev.andengine.b.b_2) sprite);
		}
		final org.anddev.andengine.b.a.k delayModifier = new org.anddev.andengine.b.a.k(0.3F,
				new BonusHideListener(this, sprite));
		final org.anddev.andengine.f.c.b.b timer = new org.anddev.andengine.f.c.b.b(0.7F, new BonusTimerCallback(this,
				sprite, delayModifier));
		sprite.a(new org.anddev.andengine.b.a.n(0.6F, 0.01F, 1.0F,
				new BonusShowListener(this, timer)));
	}

	private void showGreat() {
		showBonusLabel(false);
	}

	/**
	 * Drops a region's texture and, when unloadAtlas is true, its atlas too: showGameOverMenu
	 * passes false to keep the atlas and unloadSplash passes true. A null region is ignored.
	 */
	private void unloadTexture(org.anddev.andengine.opengl.a.d.b textureRegion, boolean unloadAtlas) {
		if (textureRegion != null) {
			org.anddev.andengine.opengl.e.b.a().b(textureRegion.g());
			if (unloadAtlas) {
				a_3.h().b(textureRegion.f());
			}
		}
	}

	/**
	 * Animates a tile's removal, using the hole region, buffer and sound when hole is true and the
	 * boom ones otherwise. The effect sprite is offset from the tile sprite by half of the
	 * region's n() minus the tile's c(), so a 96 region over a 48 tile starts 24 further left. It
	 * goes to TileRemoveListener rather than being attached here.
	 */
	void removeTile(Tile tile, boolean promoted, boolean hole) {
		final d textureRegion;
		final a vertexBuffer;
		if (hole) {
			textureRegion = this.holeTexture;
			vertexBuffer = this.holeBuffer;
		} else {
			textureRegion = this.boomTexture;
			vertexBuffer = this.boomBuffer;
		}
		if (hole) {
			effectManager.play(EffectType.HOLE);
		} else {
			effectManager.play(EffectType.DISAPPEAR);
		}
		final org.anddev.andengine.b.c.b sprite = ((ShapeNode) tile).getSprite();
		final org.anddev.andengine.b.c.b boomSprite = new org.anddev.andengine.b.c.b(sprite
				.q()
				- (textureRegion.n() - sprite.c()) / 2.0F,
				sprite.r()
				- (textureRegion.o() - sprite.d()) / 2.0F,
				textureRegion.s(), vertexBuffer);

		// The tile shrinks from 1 to 0.25 in 0.3 s, and the listener gets the effect sprite, the
		// tile sprite, the promoted flag and the tile.
		final org.anddev.andengine.b.a.n scaleModifier = new org.anddev.andengine.b.a.n(0.3F, 1.0F, 0.25F,
				new TileRemoveListener(this, boomSprite, sprite, promoted, tile));
		scaleModifier.a(true);

		sprite.e(sprite.c() / 2.0F, sprite.d() / 2.0F);
		sprite.a(scaleModifier);
	}

	/**
	 * Game creates its tiles through this, so each one is a ShapeNode with a sprite when not
	 * empty, which the casts in these callbacks need.
	 */
	@Override
	public Tile createTile(TileType type) {
		return createShape(type);
	}

	/**
	 * Distance 2 with scaleY 40 moves the sprite from r() to r() + 80 over 0.4 s.
	 */
	@Override
	public void onTileFell(Tile tile, int distance) {
		final org.anddev.andengine.b.c.b sprite = ((ShapeNode) tile).getSprite();
		// A fall moves the sprite by distance * scaleY over distance * 0.2 s. dropTiles waits
		// at the same 0.2 s rate.
		final org.anddev.andengine.b.a.l moveModifier = new org.anddev.andengine.b.a.l(distance * 0.2F,
				sprite.r(), sprite.r() + distance * scaleY);
		sprite.a(moveModifier);
		moveModifier.a(true);
	}

	/**
	 * Plays the appear sound and gives the tile a new sprite at its cell, starting at f(0). An
	 * unboom effect sprite, offset as in removeTile, is attached and run with TileAppearListener,
	 * which also gets the tile sprite and a 0.1 s scale from 0.3 to 1. The tile sprite is attached
	 * after the effect.
	 */
	public void onTileAppear(Tile tile) {
		effectManager.play(EffectType.APPEAR);
		final ShapeNode shapeNode = prepareShape(tile);
		final org.anddev.andengine.b.c.b sprite = shapeNode.getSprite();
		shapeNode.setSprite(sprite);
		sprite.f(0.0F);
		final org.anddev.andengine.b.c.b boomSprite = new org.anddev.andengine.b.c.b(sprite
				.q()
				- (unboomTexture.n() - sprite.c()) / 2.0F,
				sprite.r()
				- (unboomTexture.o() - sprite.d()) / 2.0F,
				unboomTexture.s(), unboomBuffer);

		final org.anddev.andengine.b.a.n scaleModifier = new org.anddev.andengine.b.a.n(0.1F, 0.3F, 1.0F);
		boardSprite.b(boomSprite);
		boomSprite.a(80L, false, new TileAppearListener(this, boomSprite, sprite,
				scaleModifier));
		scaleModifier.a(true);

		sprite.e(sprite.c() / 2.0F, sprite.d() / 2.0F);
		boardSprite.b(sprite);
	}

	/**
	 * Works like removeTile without a hole, except that the effect sprite is attached here at once
	 * and TileDisappearListener gets only the two sprites.
	 */
	@Override
	public void onTileRemoved(Tile tile) {
		effectManager.play(EffectType.DISAPPEAR);
		final org.anddev.andengine.b.c.b sprite = ((ShapeNode) tile).getSprite();
		final org.anddev.andengine.b.c.b boomSprite = new org.anddev.andengine.b.c.b(sprite
				.q()
				- (boomTexture.n() - sprite.c()) / 2.0F,
				sprite.r()
				- (boomTexture.o() - sprite.d()) / 2.0F,
				boomTexture.s(), boomBuffer);

		final org.anddev.andengine.b.a.n scaleModifier = new org.anddev.andengine.b.a.n(0.3F, 1.0F, 0.25F,
				new TileDisappearListener(this, boomSprite, sprite));
		scaleModifier.a(true);

		sprite.e(sprite.c() / 2.0F, sprite.d() / 2.0F);
		sprite.a(scaleModifier);
		boardSprite.b(boomSprite);
	}

	/**
	 * Plays the chameleon sound and runs a 0.5 s delay with alpha blending on the power's sprite.
	 * ChameleonDelayListener, holding the tile, is added only after the modifier is attached.
	 */
	@Override
	public void onItemPlaced(Tile tile, Power power) {
		effectManager.play(EffectType.CHAMELEON);

		final BodyNode bodyNode = (BodyNode) power;
		final ShapeNode shapeNode = (ShapeNode) tile;
		final org.anddev.andengine.b.a.k delayModifier = new org.anddev.andengine.b.a.k(0.5F);
		delayModifier.a(true);
		bodyNode.getShape().a(delayModifier);
		bodyNode.getShape().a(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		delayModifier.a(new ChameleonDelayListener(this, shapeNode));
	}

	/**
	 * Touch entry for the game scene. ACTION_UP calls scene.a for the wheel sprite and the menu
	 * button, and ACTION_DOWN and ACTION_MOVE call scene.b for them. Every event, listed or not,
	 * then goes to wheel.onTouch, whose result is returned.
	 */
	@Override
	public boolean a(e touchedScene, org.anddev.andengine.e.a.a_2 ev) {
		if (ev.e() == MotionEvent.ACTION_UP) {
			this.scene.a((org.anddev.andengine.b.b.a_2) wheel.getSprite());
			this.scene.a((org.anddev.andengine.b.b.a_2) menuButton);
		} else if (ev.e() == MotionEvent.ACTION_DOWN) {
			this.scene.b((org.anddev.andengine.b.b.a_2) wheel.getSprite());
			this.scene.b((org.anddev.andengine.b.b.a_2) menuButton);
		} else if (ev.e() == MotionEvent.ACTION_MOVE) {
			this.scene.b((org.anddev.andengine.b.b.a_2) wheel.getSprite());
			this.scene.b((org.anddev.andengine.b.b.a_2) menuButton);
		}
		return wheel.onTouch(ev);
	}

	public ButtonTextures getConfirmationTextures() {
		return confirmationTextures;
	}

	public e getScene() {
		return scene;
	}

	/**
	 * Removes the matched tile with the hole effect and pops the excellent label when first is
	 * true.
	 */
	@Override
	public void onTileMatched(Tile tile, boolean first) {
		removeTile(tile, false, true);
		if (first) {
			this.showExcellent();
		}
	}

	/**
	 * q and r return the layout and render view ids from R.
	 */
	@Override
	protected int q() {
		return R.layout.game_layout;
	}

	@Override
	protected int r() {
		return R.id.render_surface_view;
	}
}
