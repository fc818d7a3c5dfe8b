package com.quanevex.evolution.scene;

import com.quanevex.evolution.game.ActionListener;

/**
 * Yes action of the confirmation layer.
 */
class ConfirmAction implements ActionListener {
	
	final ConfirmationLayer owner;
	
	ConfirmAction(ConfirmationLayer owner) {
		this.owner = owner;
	}

	@Override
	public void onAction() {
		// Which button calls this is decided in ConfirmationLayer.bindButtons.
		owner.callbacks.onConfirm();
	}
	
}
