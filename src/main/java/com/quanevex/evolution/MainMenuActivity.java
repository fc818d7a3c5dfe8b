/*
 * Builds the menu in three steps. l() applies the screen metrics and loads the media settings and
 * the first-game time into SettingsStore. m() loads the background, button and confirmation
 * textures and the looping music. n() places six buttons and two or three toggles, each holding an
 * action that keeps this activity. The toggles start from the values read in l(), and f() saves
 * those settings back. onResume refreshes hasSavedGame from the stored game, and startGameOrHelp
 * records the time a game is opened.
 */
package com.quanevex.evolution;

import android.content.Intent;
import android.util.DisplayMetrics;
import android.util.Log;

import com.quanevex.evolution.audio.EffectManager;
import com.quanevex.evolution.game.ActionButton;
import com.quanevex.evolution.game.ActionListener;
import com.quanevex.evolution.game.SettingsStore;
import com.quanevex.evolution.game.ToggleButton;
import com.quanevex.evolution.textures.ButtonTextures;

import java.io.IOException;

import org.anddev.andengine.b.b.e;
import org.anddev.andengine.opengl.a.d.d;

/**
 * The launcher screen, behind the licence check of its base class. It offers play, continue,
 * help, the dashboard, the store and exit, and the music, sound and vibration toggles.
 */
public class MainMenuActivity extends LicenseCheckActivity {

	/** The premium edition's store page. */
	final String storeUrl = "market://details?id=com.quanevex.premiumevolution";

	/** Read on every resume: the game saves itself when it pauses. */
	boolean hasSavedGame;

	/**
	 * Created at the start of n(); createButton and createToggle add to it, so they work only once
	 * it is set.
	 */
	e menuScene;

	/** Asks before Play drops a saved game. */
	MenuDialog dialog;

	/**
	 * Stays null if main.ogg fails to load, since that error is only logged.
	 */
	org.anddev.andengine.d.b.c musicPlayer;

	/**
	 * Starts on when music is disabled; see createToggle.
	 */
	ToggleButton musicToggle;

	ToggleButton soundToggle;

	/** Stays null on the nook edition. */
	ToggleButton vibroToggle;

	/**
	 * Null until loadMusic runs inside m(), which is why onPause and onResume check it.
	 */
	private EffectManager effectManager;

	/**
	 * Filled by loadConfirmationResources and handed to MenuDialog in n().
	 */
	private ButtonTextures confirmationTextures;

	/**
	 * The background lives in its own atlas, apart from the button images.
	 */
	private org.anddev.andengine.opengl.a.d.b backgroundTexture;

	private d playTexture;

	private d continueTexture;

	private d dashboardTexture;

	private d helpTexture;

	private d storeTexture;

	private d exitTexture;

	private d musicTexture;

	private d soundTexture;

	private d vibroTexture;

	/**
	 * Starts the game. Before the very first game the help opens on top of it.
	 */
	final void startGameOrHelp() {
		startActivity(new Intent(this, GameActivity.class));
		// A stored open time of 0 means no game has been opened yet; setting it to the current
		// time below means the help appears only while that stored value remains 0.
		if (SettingsStore.getGameOpenTime() == 0) {
			startActivity(new Intent(this, HelpActivity.class));
		}
		SettingsStore.setGameOpenTime(System.currentTimeMillis());
		SettingsStore.saveMainMenuSettings(this);
	}

	@Override
	public org.anddev.andengine.f.a_2 l() {
		final DisplayMetrics displayMetrics = new DisplayMetrics();
		this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		// Must come before the camera below, which reads ResolutionConfig.layoutWidth and
		// layoutHeight.
		ResolutionConfig.applyScreenMetrics(displayMetrics);

		// The toggles are built from these settings.
		SettingsStore.loadMediaSettings(this);
		// Supplies the value that startGameOrHelp compares with 0.
		SettingsStore.loadGameOpenTime(this);

		final org.anddev.andengine.f.b.a_2 camera = new org.anddev.andengine.f.b.a_2(
				0.0F, 0.0F, ResolutionConfig.layoutWidth, ResolutionConfig.layoutHeight);
		final org.anddev.andengine.f.a.d options = new org.anddev.andengine.f.a.d(true,
				org.anddev.andengine.f.a.a_2.PORTRAIT, new org.anddev.andengine.f.a.a.c(),
				camera);
		options.b(true);
		options.a(true);
		return new org.anddev.andengine.f.a_2(options);
	}

	@Override
	public void m() {
		org.anddev.andengine.opengl.a.b.a.c.a(ResolutionConfig.assetFolder + "mainmenu/");
		// The background atlas is background-sized and RGB_565, so it has no alpha channel.
		final org.anddev.andengine.opengl.a.b.a.b bgTexture = new org.anddev.andengine.opengl.a.b.a.b(
				ResolutionConfig.backgroundWidth,
				ResolutionConfig.backgroundHeight,
				org.anddev.andengine.opengl.a.e.b.RGB_565,
				org.anddev.andengine.opengl.a.c_2.f);
		this.backgroundTexture = org.anddev.andengine.opengl.a.b.a.c.a(bgTexture,
				this, "background.png", 0, 0);

		// All nine button and toggle images share one atlas of full width and half height.
		final org.anddev.andengine.opengl.a.b.a.a_2 textureAtlas = new org.anddev.andengine.opengl.a.b.a.a_2(
				ResolutionConfig.atlasWidth,
				ResolutionConfig.atlasHeight / 2, org.anddev.andengine.opengl.a.c_2.f);
		playTexture = org.anddev.andengine.opengl.a.b.a.c.a(textureAtlas, this, "play.png", 2, 1);
		continueTexture = org.anddev.andengine.opengl.a.b.a.c.a(textureAtlas, this, "continue.png", 2, 1);
		dashboardTexture = org.anddev.andengine.opengl.a.b.a.c.a(textureAtlas, this, "dashboard.png", 2, 1);
		helpTexture = org.anddev.andengine.opengl.a.b.a.c.a(textureAtlas, this, "help.png", 2, 1);
		storeTexture = org.anddev.andengine.opengl.a.b.a.c.a(textureAtlas, this, "store.png", 2, 1);
		exitTexture = org.anddev.andengine.opengl.a.b.a.c.a(textureAtlas, this, "exit.png", 2, 1);
		musicTexture = org.anddev.andengine.opengl.a.b.a.c.a(textureAtlas, this, "music.png", 2, 1);
		soundTexture = org.anddev.andengine.opengl.a.b.a.c.a(textureAtlas, this, "sound.png", 2, 1);
		// Loaded even on the edition that builds no vibration toggle.
		vibroTexture = org.anddev.andengine.opengl.a.b.a.c.a(textureAtlas, this, "vibro.png", 2, 1);
		// A packing failure is only logged, and both atlases are still passed to a_3.h() below.
		try {
			textureAtlas.a(VisibilityHelper.createTextureBuilder());
		} catch (org.anddev.andengine.opengl.a.b.b.a.d e) {
			org.anddev.andengine.c.b_2.a(e);
		}
		a_3.h().a(bgTexture, textureAtlas);

		// Runs after the menu atlases because it switches the asset folder to confirmation/.
		loadConfirmationResources();
		loadMusic();
	}

	/**
	 * The same question art as the game's confirmation dialog.
	 */
	private void loadConfirmationResources() {
		org.anddev.andengine.opengl.a.b.a.c.a(ResolutionConfig.assetFolder + "confirmation/");
		confirmationTextures = new ButtonTextures();

		final org.anddev.andengine.opengl.a.b.a.a_2 textureAtlas = new org.anddev.andengine.opengl.a.b.a.a_2(
				ResolutionConfig.atlasWidth / 2,
				ResolutionConfig.atlasHeight / 2, org.anddev.andengine.opengl.a.c_2.f);
		// sure.png loads as a single region, while yes and no use the tiled form with 2, 1, like
		// the menu buttons.
		confirmationTextures.setQuestionTexture(org.anddev.andengine.opengl.a.b.a.c.a(textureAtlas,
				this, "sure.png"));
		confirmationTextures.setYesTexture(org.anddev.andengine.opengl.a.b.a.c.a(textureAtlas,
				this, "yes.png", 2, 1));
		confirmationTextures.setNoTexture(org.anddev.andengine.opengl.a.b.a.c.a(textureAtlas,
				this, "no.png", 2, 1));
		try {
			textureAtlas.a(VisibilityHelper.createTextureBuilder());
		} catch (org.anddev.andengine.opengl.a.b.b.a.d e) {
			org.anddev.andengine.c.b_2.a(e);
		}
		a_3.h().a(textureAtlas);
	}

	/**
	 * The music loops; MenuUpdateHandler starts it when music is enabled.
	 */
	private void loadMusic() {
		this.effectManager = new EffectManager();
		// Music files are read from mfx/, a path set apart from the texture asset path.
		org.anddev.andengine.d.b.a.a("mfx/");
		try {
			this.musicPlayer = org.anddev.andengine.d.b.a.a(b().g(), this, "main.ogg");
			this.musicPlayer.a(true);
			// effectManager exists even when loading fails, so later pause and play calls still
			// reach it, just with no music set.
			this.effectManager.setMusic(this.musicPlayer);
		} catch (final IOException e) {
			// After a load error the menu still comes up, only without music.
			Log.e("MainMenuActivity", e.toString());
		}
	}

	@Override
	public e n() {
		this.menuScene = new e();
		// The background sprite is wrapped and set on the scene, not attached as a child like the
		// buttons.
		final org.anddev.andengine.b.c.c background = new org.anddev.andengine.b.c.c(0.0F, 0.0F,
				backgroundTexture);
		this.menuScene.a(new org.anddev.andengine.b.b.a.c(background));
		this.menuScene.b(true);

		// Positions come from shared ResolutionConfig fields, so changing one of those values can
		// also move whatever else reads it.
		createButton(ResolutionConfig.nukeX4, ResolutionConfig.nukeY4, playTexture,
				new MenuButtonListener(this));
		createButton(ResolutionConfig.cpausePianoX2, ResolutionConfig.pmusicY, continueTexture,
				new ContinueAction(this));
		createButton(ResolutionConfig.nukeX2, ResolutionConfig.nukeY2, dashboardTexture,
				new OpenDashboardAction(this));
		createButton(ResolutionConfig.nukeX3, ResolutionConfig.nukeY2, helpTexture,
				new OpenHelpAction(this));
		createButton(ResolutionConfig.cnukeX5, ResolutionConfig.nukeY2, storeTexture,
				new OpenUrlAction(this));
		createButton(ResolutionConfig.cpmusicX, ResolutionConfig.cpmusicY, exitTexture,
				new ExitAction(this));

		// Each toggle starts on when its setting is off: with music enabled, !true gives false and
		// the toggle starts off.
		musicToggle = createToggle(ResolutionConfig.nukeX5, ResolutionConfig.nukeY3, musicTexture,
				!SettingsStore.isMusicEnabled(), new ToggleMusicMenuAction(this));
		soundToggle = createToggle(ResolutionConfig.pausePianoX, ResolutionConfig.pausePianoY,
				soundTexture, !SettingsStore.isSoundEnabled(), new ToggleSoundMenuAction(this));
		// Without this toggle vibroToggle stays null, so any code that reads it must allow for
		// null.
		if (!ResolutionConfig.nookEdition)
			vibroToggle = createToggle(ResolutionConfig.cpausePianoX, ResolutionConfig.cpausePianoY,
					vibroTexture, !SettingsStore.isVibroEnabled(), new ToggleVibrationMenuAction(this));

		// MenuDialog takes confirmationTextures, so it depends on m() having filled them first.
		this.dialog = new MenuDialog(this, confirmationTextures);
		this.menuScene.a(new MenuUpdateHandler(this));
		return this.menuScene;
	}

	private void createButton(final float x, final float y, final d region,
			final ActionListener listener) {
		final ActionButton button = new ActionButton(x, y, region);
		button.setListener(listener);
		// Added as a child and again through the a_2 overload, the same pair HelpActivity uses for
		// its button.
		this.menuScene.b((org.anddev.andengine.b.b_2) button);
		this.menuScene.a((org.anddev.andengine.b.b.a_2) button);
	}

	/**
	 * As in the game menu, a toggle that is on means its setting is disabled.
	 */
	private ToggleButton createToggle(final float x, final float y, final d region,
			final boolean on, final ActionListener listener) {
		final ToggleButton toggle = new ToggleButton(x, y, region);
		toggle.setOn(on);
		toggle.setListener(listener);
		this.menuScene.b((org.anddev.andengine.b.b_2) toggle);
		this.menuScene.a((org.anddev.andengine.b.b.a_2) toggle);
		// Returned so n() can keep the music, sound and vibration toggles in fields.
		return toggle;
	}

	@Override
	public void k() {
	}

	@Override
	public void f() {
		// Saves the media settings that the toggles change before the superclass f() runs.
		SettingsStore.saveMediaSettings(this);
		super.f();
	}

	@Override
	protected void onPause() {
		// effectManager is created in m(), so a pause or resume that comes before loading finds it
		// null.
		if (effectManager != null)
			effectManager.pauseMusic();
		super.onPause();
	}

	@Override
	protected void onResume() {
		// The saved-game flag is refreshed from the stored game before the music restarts and
		// super.onResume runs.
		hasSavedGame = SettingsStore.loadGame(getApplicationContext()).isContinuing();
		if (effectManager != null)
			effectManager.playMusic();
		super.onResume();
	}

	@Override
	protected int q() {
		// Uses the same layout and surface id as HelpActivity.
		return R.layout.game_layout;
	}

	@Override
	protected int r() {
		return R.id.render_surface_view;
	}
}
