/*
 * Keeps the sound, music and vibration toggles and a game-open time in static fields. It moves
 * them, the app version name and one saved game to and from three private SharedPreferences files,
 * named after the package with the suffixes .MediaPrefs, .MainMenuPrefs and .GamePrefs. The static
 * fields are process-wide copies: save methods write their current values and load methods
 * overwrite them. Until a load runs, the toggles read true and the time reads 0. A saved game goes
 * in as a GameState and comes back as a new GameState whose grid is filled but whose board is not.
 */
package com.quanevex.evolution.game;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.quanevex.evolution.ResolutionConfig;
import com.quanevex.game.Tile;

public class SettingsStore {
	/**
	 * All three toggles default to true, matching the defaults loadMediaSettings uses for absent
	 * keys, so a fresh install reads the same before and after loading.
	 */
	private static boolean musicEnabled = true;
	private static boolean soundEnabled = true;
	private static boolean vibroEnabled = true;
	private static long gameOpenTime = 0;

	/**
	 * Writes the in-memory toggles, not values read from disk, so a setter must run before this
	 * for a change to persist; commit writes synchronously.
	 */
	public static final void saveMediaSettings(Context context) {
		final SharedPreferences mediaPreferences = context
				.getSharedPreferences(
						context.getPackageName() + ".MediaPrefs", Context.MODE_PRIVATE);
		Editor mediaEditor = mediaPreferences.edit();
		mediaEditor.putBoolean("sound", isSoundEnabled());
		mediaEditor.putBoolean("music", isMusicEnabled());
		mediaEditor.putBoolean("vibro", isVibroEnabled());
		mediaEditor.commit();

	}

	/**
	 * Shares .MainMenuPrefs with saveVersion; only the gameOpen key is edited, so a stored version
	 * stays in place.
	 */
	public static final void saveMainMenuSettings(Context context) {
		final SharedPreferences mainMenuPreferences = context
				.getSharedPreferences(
						context.getPackageName() + ".MainMenuPrefs",
						Context.MODE_PRIVATE);
		Editor mainMenuEditor = mainMenuPreferences.edit();
		mainMenuEditor.putLong("gameOpen", getGameOpenTime());
		mainMenuEditor.commit();

	}

	/**
	 * The placeholder is stored only if the package lookup throws NameNotFoundException; the error
	 * is logged and the method still commits.
	 */
	public static final void saveVersion(Context context) {
		// extract version name
		String versionName = "greater_than_1_0_0";
		try {
			PackageInfo pInfo = context.getPackageManager().getPackageInfo(
					context.getPackageName(), 0);
			versionName = pInfo.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			Log.e("MainMenuActivity", e.toString());
		}
		
		final SharedPreferences mainMenuPreferences = context
				.getSharedPreferences(
						context.getPackageName() + ".MainMenuPrefs",
						Context.MODE_PRIVATE);
		Editor mainMenuEditor = mainMenuPreferences.edit();
		mainMenuEditor.putString("version", versionName);
		mainMenuEditor.commit();

	}

	public static final String loadVersion(Context context) {
		final SharedPreferences mainMenuPreferences = context
				.getSharedPreferences(
						context.getPackageName() + ".MainMenuPrefs",
						Context.MODE_PRIVATE);
		// Yields the default when saveVersion has never run for this package.
		return mainMenuPreferences.getString("version", "");
	}

	public static final void loadMediaSettings(Context context) {
		final SharedPreferences mediaPreferences = context
				.getSharedPreferences(
						context.getPackageName() + ".MediaPrefs", Context.MODE_PRIVATE);
		setMusicEnabled(mediaPreferences.getBoolean("music", true));
		setSoundEnabled(mediaPreferences.getBoolean("sound", true));
		setVibroEnabled(mediaPreferences.getBoolean("vibro", true));
	}

	public static final void loadGameOpenTime(Context context) {
		final SharedPreferences mainMenuPreferences = context
				.getSharedPreferences(
						context.getPackageName() + ".MainMenuPrefs",
						Context.MODE_PRIVATE);
		// Overwrites the static time even when the key is absent, resetting it to 0.
		setGameOpenTime(mainMenuPreferences.getLong("gameOpen", 0));
	}

	/**
	 * Needs a non-null board whose every tile has a type, since each is dereferenced. The grid is
	 * saved from the board's tiles, not from state.getElements.
	 */
	public static final void saveGame(Context context,
			GameState state) {
		final SharedPreferences gamePreferences = context.getSharedPreferences(
				context.getPackageName() + ".GamePrefs", Context.MODE_PRIVATE);
		Editor gameEditor = gamePreferences.edit();
		gameEditor.putInt("level", state.getLevel());
		gameEditor.putInt("score", state.getScore());
		gameEditor.putInt("superScore", state.getSuperScore());
		gameEditor.putInt("superDisScore", state.getSuperDisScore());
		gameEditor.putInt("currentBonusType", state.getCurrentBonusType());
		gameEditor.putInt("currentTypeA", state.getCurrentTypeA());
		gameEditor.putInt("currentTypeB", state.getCurrentTypeB());
		gameEditor.putInt("nextTypeA", state.getNextTypeA());
		gameEditor.putInt("nextTypeB", state.getNextTypeB());
		gameEditor.putInt("nextBonusType", state.getNextBonusType());
		gameEditor.putBoolean("isCurrentBonus", state.getCurrentBonus());
		gameEditor.putBoolean("isNextBonus", state.getNextBonus());
		gameEditor.putBoolean("isContinue", state.isContinuing());
		gameEditor.putLong("motion", state.getMotion());
		Tile[][] tiles = state.getBoard().getTiles();
		for (int i = 0; i < tiles.length; i++) {
			for (int j = 0; j < tiles[i].length; j++) {
				// One key per cell from the tile array's own indices: the tile at first index 2
				// and second index 3 is stored as element_2_3, holding its type's getValue().
				gameEditor.putInt("element_" + i + "_" + j, tiles[i][j].getType().getValue());
			}
		}
		gameEditor.commit();
	}

	/**
	 * Returns a new state built from stored keys. Anything absent falls back to level 1, score 0,
	 * type values 1, false flags, motion 0 and zero cells, so after clearGame every field takes
	 * these defaults.
	 */
	public static final GameState loadGame(Context context) {
		final SharedPreferences gamePreferences = context.getSharedPreferences(
				context.getPackageName() + ".GamePrefs", Context.MODE_PRIVATE);
		GameState state = new GameState();
		state.setLevel(gamePreferences.getInt("level", 1));
		state.setScore(gamePreferences.getInt("score", 0));
		state.setSuperScore(gamePreferences.getInt("superScore", 0));
		state.setSuperDisScore(gamePreferences.getInt("superDisScore", 0));
		state.setCurrentBonusType(gamePreferences.getInt("currentBonusType", 1));
		state.setCurrentTypeA(gamePreferences.getInt("currentTypeA", 1));
		state.setCurrentTypeB(gamePreferences.getInt("currentTypeB", 1));
		state.setNextBonusType(gamePreferences.getInt("nextBonusType", 1));
		state.setNextTypeA(gamePreferences.getInt("nextTypeA", 1));
		state.setNextTypeB(gamePreferences.getInt("nextTypeB", 1));
		state.setNextBonus(gamePreferences.getBoolean("isNextBonus", false));
		state.setCurrentBonus(gamePreferences.getBoolean("isCurrentBonus", false));
		state.setContinuing(gamePreferences.getBoolean("isContinue", false));
		state.setMotion(gamePreferences.getLong("motion", 0));
		// Reads a fixed padY by padX grid whatever was saved, so cells saved outside this range
		// are not read and cells never saved come back as 0.
		int[][] elements = new int[ResolutionConfig.padY][ResolutionConfig.padX];
		for (int i = 0; i < ResolutionConfig.padY; i++) {
			for (int j = 0; j < ResolutionConfig.padX; j++) {
				elements[i][j] = gamePreferences.getInt("element_" + i + "_" + j, 0);
			}
		}
		state.setElements(elements);
		return state;
	}

	/**
	 * Removes every key in .GamePrefs, so isContinue reads false on the next loadGame.
	 */
	public static void clearGame(Context context) {
		final SharedPreferences gamePreferences = context.getSharedPreferences(
				context.getPackageName() + ".GamePrefs", Context.MODE_PRIVATE);
		Editor gameEditor = gamePreferences.edit();
		gameEditor.clear();
		gameEditor.commit();
	}

	public static boolean isSoundEnabled() {
		return soundEnabled;
	}

	public static void setSoundEnabled(boolean soundEnabled) {
		SettingsStore.soundEnabled = soundEnabled;
	}

	public static boolean isMusicEnabled() {
		return musicEnabled;
	}

	public static void setMusicEnabled(boolean musicEnabled) {
		SettingsStore.musicEnabled = musicEnabled;
	}

	public static boolean isVibroEnabled() {
		return vibroEnabled;
	}

	public static void setVibroEnabled(boolean vibroEnabled) {
		SettingsStore.vibroEnabled = vibroEnabled;
	}

	public static long getGameOpenTime() {
		return gameOpenTime;
	}

	public static void setGameOpenTime(long gameOpenTime) {
		SettingsStore.gameOpenTime = gameOpenTime;
	}

}
