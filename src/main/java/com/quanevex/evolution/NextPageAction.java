/*
 * Action that advances the help screen by calling goToNextPage on the HelpActivity it was built
 * with.
 */
package com.quanevex.evolution;

import com.quanevex.evolution.game.ActionListener;

class NextPageAction implements ActionListener {

    final HelpActivity activity;

    NextPageAction(HelpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction() {
        activity.goToNextPage();
    }
}
