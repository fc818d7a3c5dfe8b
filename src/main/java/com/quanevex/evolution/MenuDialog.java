package com.quanevex.evolution;

import com.quanevex.evolution.scene.ConfirmationLayer;
import com.quanevex.evolution.textures.ButtonTextures;

/**
 * The main menu's yes/no question before a saved game is dropped; ResetProgressAction answers it.
 * It is shown as the menu scene's child scene, and hiding it clears that child.
 */
class MenuDialog extends ConfirmationLayer {
	final MainMenuActivity activity;

	MenuDialog(final MainMenuActivity activity, final ButtonTextures textures) {
		super(activity.b().d(), textures, new ResetProgressAction(activity));
		this.activity = activity;
	}

	final void hide() {
		activity.menuScene.c();
	}
}
