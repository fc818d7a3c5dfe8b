package com.quanevex.evolution.scene;

import com.quanevex.evolution.game.DualChoiceListener;

/**
 * Handles menu option selection.
 */
class MenuCallbacks implements DualChoiceListener {
	final LevelSelectScene owner;

	MenuCallbacks(LevelSelectScene pOwner) {
		owner = pOwner;
	}
	
	@Override
	public void onDecline() {
		owner.activity.getScene().a(owner, false, true, true);
	}

	@Override
	public void onConfirm() {
		// Confirming ends the activity, unlike GameCallbacks, which restarts the game.
		owner.activity.finish();
	}
}
