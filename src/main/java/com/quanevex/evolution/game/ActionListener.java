package com.quanevex.evolution.game;

/**
 * Listener container for different types of user interactions. 
 *
 */
public interface ActionListener {
	
	/**
	 * Implementations here keep only an owner reference and forward to it.
	 */
	void onAction();

}
