/*
 * Sound switch handler that stores the opposite of soundToggle.isOn() as the sound setting; unlike
 * the music action it starts or stops nothing.
 */
package com.quanevex.evolution;

import com.quanevex.evolution.game.ActionListener;
import com.quanevex.evolution.game.SettingsStore;

class ToggleSoundMenuAction implements ActionListener {

    final MainMenuActivity activity;

    ToggleSoundMenuAction(MainMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction() {
        SettingsStore.setSoundEnabled(!activity.soundToggle.isOn());
    }
}
