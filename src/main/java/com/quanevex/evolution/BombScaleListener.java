package com.quanevex.evolution;

import com.quanevex.evolution.game.BodyNode;

import org.anddev.andengine.b.a.c;
import org.anddev.andengine.b.c.b;

class BombScaleListener implements c<org.anddev.andengine.b.b_2> {
  final GameActivity activity;
  private final b boomSprite;
  private final BodyNode power;

  BombScaleListener(GameActivity activity, b boomSprite, BodyNode power) {
    this.activity = activity;
    this.boomSprite = boomSprite;
    this.power = power;
  }

  /**
   * Queues a DetachEntityTask for the shrunken pill. It then plays the boom with 50L and a
   * BombFinishCallback holding the same power and boom sprite, which carries the sequence on.
   */
  @Override
  public void a(org.anddev.andengine.c.a.c modifier, org.anddev.andengine.b.b_2 item) {
    activity.a(new DetachEntityTask(this, item));
    boomSprite.a(50L, false, new BombFinishCallback(this, power, boomSprite));
  }

  @Override
  public void b(org.anddev.andengine.c.a.c modifier, org.anddev.andengine.b.b_2 item) {
  }
}
