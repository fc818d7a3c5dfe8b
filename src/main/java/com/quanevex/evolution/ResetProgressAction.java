/*
 * Two-way dialog handler for the main menu: both choices hide activity.dialog, and confirming also
 * calls SettingsStore.clearGame with the application context before startGameOrHelp.
 */
package com.quanevex.evolution;

import com.quanevex.evolution.game.DualChoiceListener;
import com.quanevex.evolution.game.SettingsStore;

class ResetProgressAction implements DualChoiceListener {

    final MainMenuActivity activity;

    ResetProgressAction(final MainMenuActivity activity) {
        this.activity = activity;
    }

    /**
     * Declining only hides the dialog; stored data stays.
     */
    @Override
    public void onDecline() {
        activity.dialog.hide();
    }

    @Override
    public void onConfirm() {
        activity.dialog.hide();
        SettingsStore.clearGame(activity.getApplicationContext());
        activity.startGameOrHelp();
    }

}
