package com.quanevex.evolution;

import org.anddev.andengine.f.c.b.a;
import org.anddev.andengine.f.c.b.b;

class HudTimerCallback implements a {
  final GameActivity activity;

  HudTimerCallback(GameActivity activity) {
    this.activity = activity;
  }

  /**
   * Calls handler.l() instead of unregistering. toggleScoreAndBonus runs only while getBonusCount()
   * is above zero.
   */
  @Override
  public void a(b handler) {
    handler.l();
    if (activity.game.getBonusCount() > 0) {
      activity.toggleScoreAndBonus();
    }
  }
}
