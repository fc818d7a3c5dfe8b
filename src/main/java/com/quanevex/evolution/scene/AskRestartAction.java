/*
 * Listener for the restart button; each click calls askRestart on the level select scene it was
 * built with.
 */
package com.quanevex.evolution.scene;

import com.quanevex.evolution.game.ActionListener;

/**
 * Asks before restarting the game.
 */
class AskRestartAction implements ActionListener {
	final LevelSelectScene owner;

	AskRestartAction(LevelSelectScene pOwner) {
		owner = pOwner;
	}

	@Override
	public void onAction() {
		owner.askRestart();
	}
}
