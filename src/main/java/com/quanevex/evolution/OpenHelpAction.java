/*
 * Action that starts HelpActivity with an explicit Intent, using the MainMenuActivity both as the
 * launching context and to call startActivity.
 */
package com.quanevex.evolution;

import android.content.Intent;

import com.quanevex.evolution.game.ActionListener;

class OpenHelpAction implements ActionListener {

    final MainMenuActivity activity;

    OpenHelpAction(MainMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction() {
        activity.startActivity(new Intent(activity, HelpActivity.class));
    }
}
