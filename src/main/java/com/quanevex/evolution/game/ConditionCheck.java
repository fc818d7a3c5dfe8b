package com.quanevex.evolution.game;

/**
 * Simple interface for checking some state.
 *
 */
public interface ConditionCheck {
	
	/**
	 * Reports whether the state holds now; the answer may change between calls.
	 */
	boolean isSatisfied();

}
