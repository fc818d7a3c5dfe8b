/*
 * Vibration switch handler for the main menu that stores the opposite of vibroToggle.isOn()
 * through SettingsStore.setVibroEnabled and does nothing else.
 */
package com.quanevex.evolution;

import com.quanevex.evolution.game.ActionListener;
import com.quanevex.evolution.game.SettingsStore;

class ToggleVibrationMenuAction implements ActionListener {

    final MainMenuActivity activity;

    ToggleVibrationMenuAction(MainMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction() {
        SettingsStore.setVibroEnabled(!activity.vibroToggle.isOn());
    }

}
