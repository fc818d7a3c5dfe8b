package com.quanevex.evolution.scene;

import com.quanevex.evolution.game.ActionListener;

/**
 * Opens normal mode.
 */
class StartAction implements ActionListener {
	final LevelSelectScene owner;

	StartAction(LevelSelectScene pOwner) {
		owner = pOwner;
	}

	@Override
	public void onAction() {
		// Forwards to the owner; all mode setup lives in openNormalMode.
		owner.openNormalMode();
	}
}
