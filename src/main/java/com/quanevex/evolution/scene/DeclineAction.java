/*
 * Bound to the No button; each press calls onDecline on the layer's callbacks at that moment.
 */
package com.quanevex.evolution.scene;

import com.quanevex.evolution.game.ActionListener;

/**
 * No action of the confirmation layer.
 */
class DeclineAction implements ActionListener {
	
	final ConfirmationLayer owner;

	DeclineAction(ConfirmationLayer owner) {
		this.owner = owner;
	}

	@Override
	public void onAction() {
		owner.callbacks.onDecline();
	}
}
