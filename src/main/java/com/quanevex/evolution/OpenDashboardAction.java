/*
 * Action that, when triggered from the main menu, calls the static Dashboard.a() with no
 * arguments.
 */
package com.quanevex.evolution;

import com.quanevex.evolution.game.ActionListener;
import com.openfeint.api.ui.Dashboard;

class OpenDashboardAction implements ActionListener {

    final MainMenuActivity activity;

    OpenDashboardAction(MainMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction() {
        Dashboard.a();
    }
}
