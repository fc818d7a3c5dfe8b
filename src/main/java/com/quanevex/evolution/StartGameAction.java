package com.quanevex.evolution;

import android.view.View;

import com.quanevex.evolution.game.ActionListener;

class StartGameAction implements ActionListener {

    final GameActivity activity;

       StartGameAction(final GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction() {
        // The value comes from grid.currentValue and is set before playSprite is passed to
        // layers.a.
        activity.levelSelectScene.setUnlockedLevels(activity.game.getLevel());
        activity.scene.a(activity.levelSelectScene, false, false, true);
        // The hint is hidden only outside the premium edition; INVISIBLE keeps its layout space.
        if (!ResolutionConfig.premiumEdition) {
            activity.adView.setVisibility(View.INVISIBLE);
        }
    }

}
