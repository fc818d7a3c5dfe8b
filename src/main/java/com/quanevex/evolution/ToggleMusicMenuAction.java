/*
 * Music switch handler: it stores the opposite of musicToggle.isOn() as the music setting, then
 * reads the setting back and calls e() or h() on musicPlayer to match.
 */
package com.quanevex.evolution;

import com.quanevex.evolution.game.ActionListener;
import com.quanevex.evolution.game.SettingsStore;

class ToggleMusicMenuAction implements ActionListener {

    final MainMenuActivity activity;

    ToggleMusicMenuAction(MainMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction() {
        SettingsStore.setMusicEnabled(!activity.musicToggle.isOn());
        if (SettingsStore.isMusicEnabled()) {
            activity.musicPlayer.e();
        } else {
            activity.musicPlayer.h();
        }
    }
}
