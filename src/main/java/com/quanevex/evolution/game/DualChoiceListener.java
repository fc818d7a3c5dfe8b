package com.quanevex.evolution.game;

/**
 * Listener for simple popups with 2 buttons, like Yes/No.
 *
 */
public interface DualChoiceListener {
	
	void onDecline();
	
	/**
	 * ScoreLayer's replay button calls this, never onDecline.
	 */
	void onConfirm();

}
