package com.quanevex.evolution;

import org.anddev.andengine.f.c.b.a;
import org.anddev.andengine.f.c.b.b;

class BombTimerCallback implements a {
  final GameActivity activity;

  BombTimerCallback(GameActivity activity) {
    this.activity = activity;
  }

  /**
   * Waits 0.2 s per step before BombDropTimerCallback, e.g. 5 steps gives 1.0 s. Zero steps gives no
   * wait.
   */
  @Override
  public void a(b handler) {
    activity.b().b(handler);
    int deltaY = activity.game.dropTiles();
    activity.b().a(new b(deltaY * 0.2f, new BombDropTimerCallback(this)));
  }
}
