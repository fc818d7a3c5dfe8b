package com.quanevex.evolution;

import android.view.View;

import com.quanevex.evolution.game.ActionListener;

class OpenMenuAction implements ActionListener {

    final GameActivity activity;

    OpenMenuAction(final GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction() {
        activity.levelSelectScene.setUnlockedLevels(activity.game.getLevel());
        activity.scene.a(activity.levelSelectScene, false, false, true);
        // The banner is hidden only outside the premium edition; INVISIBLE keeps its layout space.
        if (!ResolutionConfig.premiumEdition) {
            activity.adView.setVisibility(View.INVISIBLE);
        }
    }

}
