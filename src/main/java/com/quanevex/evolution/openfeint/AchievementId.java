/*
 * Maps each achievement to an id for each edition and returns the id for the running edition. Most
 * constants carry a primary and an alternate id; LEVEL_9 and LEVEL_10 carry one id used for both.
 */
package com.quanevex.evolution.openfeint;

import com.quanevex.evolution.ResolutionConfig;

public enum AchievementId {
    LEVEL_1("1392432", "1569572"),
    LEVEL_2("1174742", "1569582"),
    LEVEL_3("1319992", "1569592"),
    LEVEL_4("1328162", "1569652"),
    LEVEL_5("1328172", "1569662"),
    LEVEL_6("1328182", "1569692"),
    LEVEL_7("1328192", "1569742"),
    LEVEL_8("1328202", "1569762"),
    LEVEL_9("1569772"),
    LEVEL_10("1569782"),
    COMBO_X2("1328242", "1569792"),
    COMBO_X3("1328252", "1569802"),
    COMBO_X4("1328262", "1569812"),
    COMBO_X5("1328272", "1569822"),
    COMBO_X6("1328282", "1569832"),
    COMBO_X7("1328292", "1569842"),
    COMBO_X8("1328302", "1569852"),
    COMBO_X9("1578702", "1569862"),
    COMBO_X10("1578712", "1569872"),
    BICYCLE("1345102", "1569882"),
    CAR("1328332", "1569892"),
    AIRPLANE("1328322", "1569902"),
    ROCKET("1328312", "1569912"),
    X3ULTIMATE("1345082", "1569922"),
    X6ULTIMATE("1345092", "1569932");

    private String primaryId, alternateId;

    private AchievementId(final String id1, final String id2){
        this.primaryId = id1;
        this.alternateId = id2;
    }

    /**
     * With a single id, getAchievementId returns the same value in either edition.
     */
    private AchievementId(final String id){
        this.primaryId = id;
        this.alternateId = id;
    }

    /**
     * Returns alternateId when ResolutionConfig.premiumEdition is set, otherwise primaryId; for
     * example, COMBO_X2 yields its second string in the premium edition.
     */
    public String getAchievementId(){
        return ResolutionConfig.premiumEdition ? alternateId : primaryId;
    }
}
