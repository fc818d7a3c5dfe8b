package com.quanevex.evolution.scene;

import com.quanevex.evolution.game.ActionListener;
import com.quanevex.evolution.game.SettingsStore;

/**
 * Toggles the vibration setting.
 */
class ToggleMusicAction implements ActionListener {
	final LevelSelectScene owner;

	ToggleMusicAction(LevelSelectScene pOwner) {
		owner = pOwner;
	}

	@Override
	public void onAction() {
		// Stores the opposite of vibroToggle.isOn(); music is not touched here.
		SettingsStore.setVibroEnabled(!owner.vibroToggle.isOn());
	}
}
