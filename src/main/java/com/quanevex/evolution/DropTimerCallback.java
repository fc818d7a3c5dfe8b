package com.quanevex.evolution;

import org.anddev.andengine.f.c.b.a;
import org.anddev.andengine.f.c.b.b;

class DropTimerCallback implements a {
  final GameActivity activity;

  DropTimerCallback(GameActivity activity) {
    this.activity = activity;
  }

  /**
   * Unregisters itself before processMatches(true) so this step cannot run twice.
   */
  @Override
  public void a(b handler) {
    activity.b().b(handler);
    activity.processMatches(true);
  }
}
