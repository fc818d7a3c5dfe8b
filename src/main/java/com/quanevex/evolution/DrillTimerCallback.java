package com.quanevex.evolution;

import java.util.List;

import com.quanevex.evolution.game.BodyNode;
import com.quanevex.game.Tile;

import org.anddev.andengine.f.c.b.a;
import org.anddev.andengine.f.c.b.b;

class DrillTimerCallback implements a {
  final GameActivity activity;
  private final List tiles;
  private final List lightnings;
  private final BodyNode power;

  DrillTimerCallback(GameActivity activity, List tiles, List lightnings, BodyNode power) {
    this.activity = activity;
    this.tiles = tiles;
    this.lightnings = lightnings;
    this.power = power;
  }

  /**
   * Unregisters itself first so it fires only once. The wait is 0.3 s plus 0.06 s per boom frame,
   * e.g. 10 gives 0.9 s. With no tiles it is 0 s.
   */
  @Override
  public void a(b handler) {
    activity.b().b(handler);
    for (Tile tile: (List<Tile>) tiles) {
      activity.removeTile(tile, false, false);
    }
    activity.a(new DetachAllTask(this, lightnings));
    float totalTime = 0.3f + 0.06f * activity.boomTexture.m();
    if (tiles.size() == 0) totalTime = 0.0f;
    activity.b().a(new b(totalTime, new DrillStartListener(this, power)));
  }
}
