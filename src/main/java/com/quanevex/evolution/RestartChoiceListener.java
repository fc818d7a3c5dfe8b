package com.quanevex.evolution;

import com.quanevex.evolution.game.DualChoiceListener;

class RestartChoiceListener implements DualChoiceListener {
    final GameActivity activity;
    
    RestartChoiceListener(GameActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onAccept() {}
    
    /**
     * Only cancelling restarts the game; accepting the choice does nothing at all.
     */
    @Override
    public void onCancel() {
        activity.onRestartGame();
    }
}
