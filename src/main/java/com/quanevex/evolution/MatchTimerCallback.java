/*
 * Timer callback tied to one game activity; when it fires, it triggers that activity's tile drop.
 */
package com.quanevex.evolution;

import org.anddev.andengine.f.c.b.a;
import org.anddev.andengine.f.c.b.b;

class MatchTimerCallback implements a {
  final GameActivity activity;

  MatchTimerCallback(GameActivity activity) {
    this.activity = activity;
  }

  /**
   * Unregisters itself first, so dropTiles runs once.
   */
  @Override
  public void a(b handler) {
    activity.b().b(handler);
    activity.dropTiles();
  }
}
