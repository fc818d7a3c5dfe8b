package com.quanevex.evolution;

import java.util.List;

import com.quanevex.evolution.game.BodyNode;
import com.quanevex.game.Tile;

import org.anddev.andengine.f.c.b.a;
import org.anddev.andengine.f.c.b.b;

class FlamedrillTimerCallback implements a {
  final GameActivity activity;
  private final List rowTiles;
  private final List belowTiles;
  private final List fireBalls;
  private final List lightnings;
  private final BodyNode power;

  FlamedrillTimerCallback(GameActivity activity, List rowTiles, List belowTiles, List fireBalls, List lightnings, BodyNode power) {
    this.activity = activity;
    this.rowTiles = rowTiles;
    this.belowTiles = belowTiles;
    this.fireBalls = fireBalls;
    this.lightnings = lightnings;
    this.power = power;
  }

  /**
   * Tiles whose getSprite() is null are skipped in both lists. The delay is 0.3 s plus 0.06 s per boom
   * frame, e.g. 5 gives 0.6 s. It drops to 0 s only when both rowTiles and belowTiles are empty.
   */
  @Override
  public void a(b handler) {
    activity.b().b(handler);
    for (Tile tile: (List<Tile>) rowTiles) {
      if (tile.getSprite() != null)
        activity.removeTile(tile, false, false);
    }
    for (Tile tile: (List<Tile>) belowTiles) {
      if (tile.getSprite() != null)
        activity.removeTile(tile, false, false);
    }
    activity.a(new RemoveEntitiesTask(this, fireBalls, lightnings));
    float totalTime = 0.3f + 0.06f * activity.boomTexture.m();
    if (rowTiles.size() == 0 && belowTiles.size() == 0) totalTime = 0.0f;
    activity.b().a(new b(totalTime, new DrillFlameListener(this, power)));
  }
}
