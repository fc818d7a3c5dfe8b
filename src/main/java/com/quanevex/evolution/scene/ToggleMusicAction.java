/*
 * Music toggle listener. ToggleButton flips before calling it, so the stored setting is the
 * inverse of the new isOn(). The setting is then re-read to choose between play and pause.
 */
package com.quanevex.evolution.scene;

import com.quanevex.evolution.game.ActionListener;
import com.quanevex.evolution.game.SettingsStore;

/**
 * Toggles the music setting and updates the player.
 */
class ToggleMusicAction implements ActionListener {
	final LevelSelectScene owner;

	ToggleMusicAction(LevelSelectScene pOwner) {
		owner = pOwner;
	}

	@Override
	public void onAction() {
		SettingsStore.setMusicEnabled(!owner.musicToggle.isOn());
		if (SettingsStore.isMusicEnabled()) {
			owner.effectManager.playMusic();	
		} else {
			owner.effectManager.pauseMusic();
		}
		
	}
}
