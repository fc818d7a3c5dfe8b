/*
 * Action that parses the activity's storeUrl into a Uri and starts an ACTION_VIEW intent for it,
 * so the system picks which app shows that address.
 */
package com.quanevex.evolution;

import android.content.Intent;
import android.net.Uri;

import com.quanevex.evolution.game.ActionListener;

class OpenUrlAction implements ActionListener {

    final MainMenuActivity activity;

    OpenUrlAction(MainMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction() {
        final Uri uri = Uri.parse(activity.storeUrl);
        final Intent marketLink = new Intent(Intent.ACTION_VIEW, uri);
        activity.startActivity(marketLink);
    }
}
