/*
 * Checks which achievement ids AchievementManager unlocks for a combo, a level or a distance, the
 * ids and app credentials each edition uses, and when a score is sent to a leaderboard. Unlocks
 * and submits are read back from the static lists in aa and bg. setUp and tearDown empty both
 * lists and reset premiumEdition to false, so no test leaves state for the next.
 */
package com.quanevex.evolution.openfeint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.openfeint.api.a.aa;
import com.openfeint.api.a.bg;
import com.quanevex.evolution.ResolutionConfig;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class AchievementManagerTest {

	@Before
	public void setUp() {
		ResolutionConfig.premiumEdition = false;
		aa.unlocked.clear();
		bg.submitted.clear();
	}

	@After
	public void tearDown() {
		setUp();
	}

	/**
	 * Compares the whole unlock list, so an extra or repeated unlock fails too, then empties the
	 * list for the next call.
	 */
	private static void assertUnlocked(String what, AchievementId expected) {
		assertEquals(what, expected == null ? Collections.emptyList()
				: Collections.singletonList(expected.getAchievementId()), aa.unlocked);
		aa.unlocked.clear();
	}

	@Test
	public void combosTwoToTenUnlockTheirOwnAchievement() {
		// Values just outside the range 2 to 10 must unlock nothing.
		AchievementManager.unlockComboAchievement(1);
		AchievementManager.unlockComboAchievement(11);
		assertUnlocked("1, 11", null);
		for (int n = 2; n <= 10; n++) {
			AchievementManager.unlockComboAchievement(n);
			assertUnlocked("combo " + n, AchievementId.valueOf("COMBO_X" + n));
		}
	}

	@Test
	public void levelsOneToTenUnlockTheirOwnAchievement() {
		AchievementManager.unlockLevelAchievement(0);
		AchievementManager.unlockLevelAchievement(11);
		assertUnlocked("0, 11", null);
		for (int n = 1; n <= 10; n++) {
			AchievementManager.unlockLevelAchievement(n);
			assertUnlocked("level " + n, AchievementId.valueOf("LEVEL_" + n));
		}
	}

	/**
	 * These are the expected unlocks, in order, for the probes in assertBands. Each pair of probes
	 * sits on both sides of one limit: one below the limit gets the higher tier, the limit itself
	 * gets the next one down. The last probe is past every limit and unlocks nothing.
	 */
	private static final AchievementId[] BANDS = { AchievementId.ROCKET, AchievementId.AIRPLANE,
			AchievementId.AIRPLANE, AchievementId.CAR, AchievementId.CAR, AchievementId.BICYCLE,
			AchievementId.BICYCLE, null };

	/** Each limit is checked from both sides: limit - 1 and limit. */
	private static void assertBands(long... limits) {
		for (int i = 0; i < BANDS.length; i++) {
			// With limits 80, 100, 120 and 150, i from 0 to 7 probes 79, 80, 99, 100, 119, 120,
			// 149 and 150.
			long distance = limits[i / 2] - 1 + i % 2;
			AchievementManager.unlockDistanceAchievement(distance);
			assertUnlocked("distance " + distance, BANDS[i]);
		}
	}

	@Test
	public void fewerTurnsEarnAHigherDistanceTier() {
		assertBands(80, 100, 120, 150);
	}

	@Test
	public void premiumHasWiderDistanceBands() {
		ResolutionConfig.premiumEdition = true;
		assertBands(100, 140, 180, 230);
	}

	@Test
	public void eachEditionUsesItsOwnIds() {
		AchievementManager.unlockLevelAchievement(1);
		// The exact ids pin the standard edition's values.
		assertEquals(Collections.singletonList("1392432"), aa.unlocked);
		assertEquals("1089467", AchievementManager.getAppId());

		ResolutionConfig.premiumEdition = true;
		// The list is not cleared after switching editions, so the premium id for the same level
		// arrives as the second entry.
		AchievementManager.unlockLevelAchievement(1);
		assertEquals("1569572", aa.unlocked.get(1));
		assertEquals("1103567", AchievementManager.getAppId());
		assertEquals("1103577", AchievementManager.getAppKey());
	}

	@Test
	public void onlyPositiveScoresWithABoardAreSubmitted() {
		// A zero score and a null leaderboard are each dropped before anything is submitted.
		AchievementManager.submitScore(0, "board");
		AchievementManager.submitScore(5, null);
		assertTrue(bg.submitted.isEmpty());

		AchievementManager.submitScore(5, "board");
		assertEquals(1, bg.submitted.size());
		assertEquals(5L, bg.submitted.get(0).score);
		assertEquals("board", bg.submitted.get(0).leaderboardId);
	}
}
