package com.quanevex.evolution.scene;

import com.quanevex.evolution.game.ActionListener;

/**
 * Cancel action for game over layer.
 */
class GameOverCancelAction implements ActionListener {
	
	final GameOverLayer owner;
	
	GameOverCancelAction(GameOverLayer owner) {
		this.owner = owner;
	}

	@Override
	public void onAction() {
		// Which button calls this is decided in GameOverLayer.bindButtons.
		owner.callbacks.onCancel();
	}
	
}
