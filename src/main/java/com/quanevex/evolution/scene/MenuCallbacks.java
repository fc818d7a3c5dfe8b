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
	public void onAccept() {
		owner.activity.getScene().a(owner, false, true, true);
	}

	@Override
	public void onCancel() {
		// Cancel ends the activity, unlike GameCallbacks, which restarts the game.
		owner.activity.finish();
	}
}
