package com.quanevex.evolution.scene;

import android.view.View;

import com.quanevex.evolution.ResolutionConfig;
import com.quanevex.evolution.game.ActionListener;

/**
 * Closes the menu and shows the ad view in the free edition.
 */
class ResumeAction implements ActionListener {
	final LevelSelectScene owner;

	ResumeAction(LevelSelectScene pOwner) {
		owner = pOwner;
	}

	@Override
	public void onAction() {
		owner.activity.getScene().c();
		// The ad view is made visible only outside the premium edition; premium builds leave it
		// untouched.
		if (!ResolutionConfig.premiumEdition) {
			owner.adView.setVisibility(View.VISIBLE);
		}
	}
}
