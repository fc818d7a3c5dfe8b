/*
 * Handles a main-menu action: if activity.hasSavedGame is set it shows activity.dialog on
 * menuScene; otherwise it clears the stored game, saves the version and calls startGameOrHelp to
 * begin.
 */
package com.quanevex.evolution;

import com.quanevex.evolution.game.ActionListener;
import com.quanevex.evolution.game.SettingsStore;

class MenuButtonListener implements ActionListener {
  final MainMenuActivity activity;

  MenuButtonListener(MainMenuActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAction() {
    if (activity.hasSavedGame) {
      activity.menuScene.a(activity.dialog, false, false, true);
    } else {
      SettingsStore.clearGame(activity.getApplicationContext());
      SettingsStore.saveVersion(activity.getApplicationContext());
      activity.startGameOrHelp();
    }
  }
}
