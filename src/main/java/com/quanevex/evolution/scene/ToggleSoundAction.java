/*
 * Sound toggle listener. ToggleButton flips before calling it, so a toggle that turns on stores
 * false.
 */
package com.quanevex.evolution.scene;

import com.quanevex.evolution.game.ActionListener;
import com.quanevex.evolution.game.SettingsStore;

/**
 * Toggles the sound setting.
 */
class ToggleSoundAction implements ActionListener {
	final LevelSelectScene owner;

	ToggleSoundAction(LevelSelectScene pOwner) {
		owner = pOwner;
	}

	@Override
	public void onAction() {
		SettingsStore.setSoundEnabled(!owner.soundToggle.isOn());
	}
}
