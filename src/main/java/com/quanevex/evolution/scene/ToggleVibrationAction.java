package com.quanevex.evolution.scene;

import com.quanevex.evolution.game.ActionListener;
import com.quanevex.evolution.game.SettingsStore;

/**
 * Toggles the vibration setting.
 */
class ToggleVibrationAction implements ActionListener {
	final LevelSelectScene owner;

	ToggleVibrationAction(LevelSelectScene pOwner) {
		owner = pOwner;
	}

	@Override
	public void onAction() {
		// Stores the opposite of vibroToggle.isOn().
		SettingsStore.setVibroEnabled(!owner.vibroToggle.isOn());
	}
}
