/*
 * Replay button listener that forwards each press to the layer's callbacks at that moment.
 */
package com.quanevex.evolution.scene;

import com.quanevex.evolution.game.ActionListener;

class ReplayAction implements ActionListener {
	
	final ScoreLayer owner;
	
	ReplayAction(ScoreLayer owner) {
		this.owner = owner;
	}

	@Override
	public void onAction() {
		owner.callbacks.onConfirm();
	}
	
}
