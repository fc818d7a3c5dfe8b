/*
 * Confirmation listener. Decline calls the scene's a with this owner and false, true, true.
 * Confirm shows the ad view unless premiumEdition is set, then calls onRestartGame before the
 * scene's c().
 */
package com.quanevex.evolution.scene;

import android.view.View;

import com.quanevex.evolution.ResolutionConfig;
import com.quanevex.evolution.game.DualChoiceListener;

/**
 * Handles game option selection.
 */
class GameCallbacks implements DualChoiceListener {
	final LevelSelectScene owner;

	GameCallbacks(LevelSelectScene pOwner) {
		owner = pOwner;
	}
	
	@Override
	public void onDecline() {
		owner.activity.getScene().a(owner, false, true, true);
	}

	@Override
	public void onConfirm() {
		if (!ResolutionConfig.premiumEdition) {
			owner.adView.setVisibility(View.VISIBLE);	
		}
		owner.activity.onRestartGame();
		owner.activity.getScene().c();
	}
}
