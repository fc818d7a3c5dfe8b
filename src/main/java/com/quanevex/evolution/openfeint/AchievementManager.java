/*
 * Turns game events into achievement ids and passes scores and unlocks to the openfeint library.
 * Combo, level and distance values map to AchievementId constants. The edition flag in
 * ResolutionConfig resolves each constant to an id, which then goes through unlockAchievementById.
 * Results come back to SubmitCallback and UnlockCallback, whose handlers are empty.
 */
package com.quanevex.evolution.openfeint;

import com.quanevex.evolution.ResolutionConfig;
import com.openfeint.api.a.aa;
import com.openfeint.api.a.bg;
import com.openfeint.api.a.k;

public class AchievementManager {
    /**
     * Does nothing unless score is positive and a leaderboard id is given, so a score of 0 or less
     * is never submitted.
     */
    public static void submitScore(final int score, final String leaderboardId) {
        if(score > 0 && leaderboardId != null)
        new bg(score, null).a(new k(leaderboardId), new SubmitCallback());
    }

    /**
     * A null id is dropped without any library call.
     */
    public static void unlockAchievementById(final String achievementId) {
        if(achievementId != null)
        new aa(achievementId).a(new UnlockCallback());
    }

    public static void unlockAchievement(final AchievementId id) {
        unlockAchievementById(id.getAchievementId());
    }

    /**
     * The app id and the app key follow the same edition flag as getAchievementId, so all three
     * agree on the edition.
     */
    public static String getAppId(){
        return ResolutionConfig.premiumEdition ? "1103567" : "1089467";
    }

    public static String getAppKey(){
        return ResolutionConfig.premiumEdition ? "1103577" : "1089477";
    }

    /**
     * Only combos 2 through 10 map to an achievement; any other value, such as 1 or 11, unlocks
     * nothing.
     */
    public static void unlockComboAchievement(final int combo) {
        switch(combo) {
            case 2:
                unlockAchievement(AchievementId.COMBO_X2);
                break;
            case 3:
                unlockAchievement(AchievementId.COMBO_X3);
                break;
            case 4:
                unlockAchievement(AchievementId.COMBO_X4);
                break;
            case 5:
                unlockAchievement(AchievementId.COMBO_X5);
                break;
            case 6:
                unlockAchievement(AchievementId.COMBO_X6);
                break;
            case 7:
                unlockAchievement(AchievementId.COMBO_X7);
                break;
            case 8:
                unlockAchievement(AchievementId.COMBO_X8);
                break;
            case 9:
                unlockAchievement(AchievementId.COMBO_X9);
                break;
            case 10:
                unlockAchievement(AchievementId.COMBO_X10);
                break;
            default:
                break;
        }
    }

    /**
     * Levels 1 through 10 map to an achievement; 0, negative or higher values unlock nothing.
     */
    public static void unlockLevelAchievement(final int level) {
        switch(level) {
            case 1:
                unlockAchievement(AchievementId.LEVEL_1);
                break;
            case 2:
                unlockAchievement(AchievementId.LEVEL_2);
                break;
            case 3:
                unlockAchievement(AchievementId.LEVEL_3);
                break;
            case 4:
                unlockAchievement(AchievementId.LEVEL_4);
                break;
            case 5:
                unlockAchievement(AchievementId.LEVEL_5);
                break;
            case 6:
                unlockAchievement(AchievementId.LEVEL_6);
                break;
            case 7:
                unlockAchievement(AchievementId.LEVEL_7);
                break;
            case 8:
                unlockAchievement(AchievementId.LEVEL_8);
                break;
            case 9:
                unlockAchievement(AchievementId.LEVEL_9);
                break;
            case 10:
                unlockAchievement(AchievementId.LEVEL_10);
                break;
            default:
                break;
        }
    }

    /**
     * Picks the threshold table by edition. In both tables a smaller distance reaches a higher
     * tier, and at most one achievement is unlocked per call.
     */
    public static void unlockDistanceAchievement(final long distance) {
        if(ResolutionConfig.premiumEdition)
            unlockDistanceAchievementExtended(distance);
        else
            unlockDistanceAchievementStandard(distance);
    }

    /**
     * Example: 90 fails the test against 80 but passes the one against 100, so AIRPLANE unlocks;
     * 150 or more unlocks nothing. A distance under 80 unlocks ROCKET alone, not AIRPLANE, CAR or
     * BICYCLE as well.
     */
    private static void unlockDistanceAchievementStandard(final long distance) {
        if(distance < 80) {
            unlockAchievement(AchievementId.ROCKET);
        } else if(distance < 100) {
            unlockAchievement(AchievementId.AIRPLANE);
        } else if(distance < 120) {
            unlockAchievement(AchievementId.CAR);
        } else if(distance < 150) {
            unlockAchievement(AchievementId.BICYCLE);
        }
    }

    /**
     * Wider bands than the standard table: 90 here unlocks ROCKET rather than AIRPLANE, and 230 or
     * more unlocks nothing.
     */
    private static void unlockDistanceAchievementExtended(final long distance) {
        if(distance < 100) {
            unlockAchievement(AchievementId.ROCKET);
        } else if(distance < 140) {
            unlockAchievement(AchievementId.AIRPLANE);
        } else if(distance < 180) {
            unlockAchievement(AchievementId.CAR);
        } else if(distance < 230) {
            unlockAchievement(AchievementId.BICYCLE);
        }
    }
}
