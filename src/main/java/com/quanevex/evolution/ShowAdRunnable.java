package com.quanevex.evolution;

class ShowAdRunnable implements Runnable {
    final GameActivity activity;
    
    ShowAdRunnable(GameActivity gameactivity) {
        activity = gameactivity;
    }
    
    @Override
    public void run() {
        if (!ResolutionConfig.premiumEdition) {
            // Zero is View.VISIBLE; premium builds leave the ad view untouched.
            activity.adView.setVisibility(0);
        }
    }
}
