package com.quanevex.evolution;

import java.util.List;

import com.quanevex.evolution.game.BodyNode;
import com.quanevex.game.Tile;

import org.anddev.andengine.f.c.b.a;
import org.anddev.andengine.f.c.b.b;

class FlamethrowerTimerCallback implements a {
  final GameActivity activity;
  private final List tiles;
  private final List fireBalls;
  private final BodyNode power;

  FlamethrowerTimerCallback(GameActivity activity, List tiles, List fireBalls, BodyNode power) {
    this.activity = activity;
    this.tiles = tiles;
    this.fireBalls = fireBalls;
    this.power = power;
  }

  /**
   * Unregisters itself, then removes only tiles whose getSprite() is not null. The delay is 0.3 s plus
   * 0.06 s per boom frame, or 0 s when tiles is empty.
   */
  @Override
  public void a(b handler) {
    activity.b().b(handler);
    for (Tile tile: (List<Tile>) tiles) {
      if (tile.getSprite() != null)
        activity.removeTile(tile, false, false);
    }
    activity.a(new DetachSpritesRunnable(this, fireBalls));
    float totalTime = 0.3f + 0.06f * activity.boomTexture.m();
    if (tiles.size() == 0) totalTime = 0.0f;
    activity.b().a(new b(totalTime, new FlameDisappearTimerCallback(this, power)));
  }
}
