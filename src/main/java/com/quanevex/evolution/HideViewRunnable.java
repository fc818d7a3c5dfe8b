package com.quanevex.evolution;

import android.view.View;

class HideViewRunnable implements Runnable {
  final GameActivity activity;

  HideViewRunnable(GameActivity activity) {
    this.activity = activity;
  }

  /**
   * Premium has no banner. Only other editions hide it.
   */
  @Override
  public void run() {
    if (!ResolutionConfig.premiumEdition)
      activity.adView.setVisibility(View.INVISIBLE);
  }
}
