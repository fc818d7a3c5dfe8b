package com.quanevex.evolution.scene;

import com.quanevex.evolution.game.ActionListener;

/**
 * Accept action for game over layer.
 */
class GameOverAcceptAction implements ActionListener {
	
	final GameOverLayer owner;

	GameOverAcceptAction(GameOverLayer owner) {
		this.owner = owner;
	}

	@Override
	public void onAction() {
		// Reads owner.callbacks on each click; it is set once in the layer constructor.
		owner.callbacks.onAccept();
	}
}
