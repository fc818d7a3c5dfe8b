/*
 * Listener for the exit button that passes each click on to the level select scene's askExit.
 */
package com.quanevex.evolution.scene;

import com.quanevex.evolution.game.ActionListener;

/**
 * Asks before leaving the game.
 */
class AskExitAction implements ActionListener {		
	final LevelSelectScene owner;
	AskExitAction(LevelSelectScene pOwner) {
		owner = pOwner;
	}


	@Override
	public void onAction() {
		owner.askExit();
	}
}
