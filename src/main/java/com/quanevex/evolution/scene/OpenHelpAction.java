/*
 * Listener that starts HelpActivity through an explicit Intent with the owner's activity as
 * context, so owner.activity must be set before a press.
 */
package com.quanevex.evolution.scene;

import android.content.Intent;

import com.quanevex.evolution.HelpActivity;
import com.quanevex.evolution.game.ActionListener;

class OpenHelpAction implements ActionListener {
	final LevelSelectScene owner;
	
	OpenHelpAction(LevelSelectScene pOwner) {
		owner = pOwner;
	}
	
	@Override
    public void onAction() {
		owner.activity.startActivity(new Intent(owner.activity, HelpActivity.class));
	}
}
