/*
 * Action for the menu's Continue button; onAction simply hands off to startGameOrHelp on the
 * stored activity.
 */
package com.quanevex.evolution;

import com.quanevex.evolution.game.ActionListener;

class ContinueAction implements ActionListener {

    final MainMenuActivity activity;

    ContinueAction(MainMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction() {
        this.activity.startGameOrHelp();
    }
}
