package com.quanevex.evolution;

import com.quanevex.evolution.game.DualChoiceListener;

class RestartChoiceListener implements DualChoiceListener {
    final GameActivity activity;
    
    RestartChoiceListener(GameActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onDecline() {}
    
    /**
     * Only confirming restarts the game; declining does nothing at all.
     */
    @Override
    public void onConfirm() {
        activity.onRestartGame();
    }
}
