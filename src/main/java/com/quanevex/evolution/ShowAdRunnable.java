/*
 * Makes the ad view visible when run, unless ResolutionConfig.premiumEdition is true, in which
 * case it does nothing.
 */
package com.quanevex.evolution;

import android.view.View;

class ShowAdRunnable implements Runnable {
    final GameActivity activity;
    
    ShowAdRunnable(GameActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void run() {
        if (!ResolutionConfig.premiumEdition) {
            // Premium builds leave the ad view untouched.
            activity.adView.setVisibility(View.VISIBLE);
        }
    }
}
