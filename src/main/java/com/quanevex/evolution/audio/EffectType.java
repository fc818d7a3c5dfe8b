/*
 * Names each sound event that EffectManager can store and play an effect for.
 */
package com.quanevex.evolution.audio;

public enum EffectType {
    APPEAR,
    DISAPPEAR,
    PILL_BOOM,
    DRILL_DISAPPEAR,
    DRILL_LIGHT,
    FLAME_LIGHT,
    FLAME_DISAPPEAR,
    CHAMELEON,
    EGG,
    HOLE,
    FALL,
    WIN,
    LOSE
}
