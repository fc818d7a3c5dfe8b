package com.quanevex.evolution;

import java.util.List;

import com.quanevex.evolution.game.BodyNode;
import com.quanevex.game.Tile;

import org.anddev.andengine.f.c.b.a;
import org.anddev.andengine.f.c.b.b;

class FlamethrowerTimerCallback implements a {
  final GameActivity activity;
  private final List sprites;
  private final List entities;
  private final BodyNode config;

  FlamethrowerTimerCallback(GameActivity activity, List sprites, List entities, BodyNode config) {
    this.activity = activity;
    this.sprites = sprites;
    this.entities = entities;
    this.config = config;
  }

  /**
   * Unregisters itself, then removes only tiles whose copy() is not null. The delay is 0.3 s plus
   * 0.06 s per boom frame, or 0 s when sprites is empty.
   */
  @Override
  public void a(b handler) {
    activity.b().b(handler);
    for (Tile tile: (List<Tile>) sprites) {
      if (tile.copy() != null)
        activity.removeTile(tile, false, false);
    }
    activity.a(new DetachSpritesRunnable(this, entities));
    float totalTime = 0.3f + 0.06f * activity.boomTexture.m();
    if (sprites.size() == 0) totalTime = 0.0f;
    activity.b().a(new b(totalTime, new FlameDisappearTimerCallback(this, config)));
  }
}
