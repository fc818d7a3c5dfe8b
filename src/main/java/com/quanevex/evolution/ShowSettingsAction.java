package com.quanevex.evolution;

import com.quanevex.evolution.game.ActionListener;

class ShowSettingsAction implements ActionListener {

    final MainMenuActivity activity;

    ShowSettingsAction(MainMenuActivity activity) {
        this.activity = activity;
    }

    /**
     * It only calls startGameOrHelp; no setting is changed here.
     */
    @Override
    public void onAction() {
        this.activity.startGameOrHelp();
    }
}
