package com.quanevex.evolution;

import org.anddev.andengine.f.c.b.a;
import org.anddev.andengine.f.c.b.b;

class BombDropTimerCallback implements a {
  final BombTimerCallback parent;

  BombDropTimerCallback(BombTimerCallback parent) {
    this.parent = parent;
  }

  /**
   * Unregisters itself, then ends the move with false, where DropTimerCallback passes true.
   */
  @Override
  public void a(b handler) {
    parent.activity.b().b(handler);
    parent.activity.processMatches(false);
  }
}
