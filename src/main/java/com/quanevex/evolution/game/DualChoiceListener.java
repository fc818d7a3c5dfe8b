package com.quanevex.evolution.game;

/**
 * Listener for simple popups with 2 buttons, like Yes/No.
 *
 */
public interface DualChoiceListener {
	
	void onAccept();
	
	/**
	 * ScoreLayer's replay button calls this, never onAccept.
	 */
	void onCancel();

}
