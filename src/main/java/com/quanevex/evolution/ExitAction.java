/*
 * Action that ends the main menu by calling finish() on the MainMenuActivity it was built with.
 */
package com.quanevex.evolution;

import com.quanevex.evolution.game.ActionListener;

class ExitAction implements ActionListener {

    final MainMenuActivity activity;

    ExitAction(MainMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction() {
        activity.finish();
    }
}
