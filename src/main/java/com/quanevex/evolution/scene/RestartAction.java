package com.quanevex.evolution.scene;

import com.quanevex.evolution.game.ActionListener;

/**
 * Opens bonus mode.
 */
class RestartAction implements ActionListener {		
	final LevelSelectScene owner;
	RestartAction(LevelSelectScene pOwner) {
		owner = pOwner;
	}


	@Override
	public void onAction() {
		// Forwards to openBonusMode; the owner decides how the mode starts.
		owner.openBonusMode();
	}
}
