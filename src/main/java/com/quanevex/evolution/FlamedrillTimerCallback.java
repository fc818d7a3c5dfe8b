package com.quanevex.evolution;

import java.util.List;

import com.quanevex.evolution.game.BodyNode;
import com.quanevex.game.Tile;

import org.anddev.andengine.f.c.b.a;
import org.anddev.andengine.f.c.b.b;

class FlamedrillTimerCallback implements a {
  final GameActivity activity;
  private final List sprites;
  private final List entities;
  private final List firstGroup;
  private final List secondGroup;
  private final BodyNode config;

  FlamedrillTimerCallback(GameActivity activity, List sprites, List entities, List firstGroup, List secondGroup, BodyNode config) {
    this.activity = activity;
    this.sprites = sprites;
    this.entities = entities;
    this.firstGroup = firstGroup;
    this.secondGroup = secondGroup;
    this.config = config;
  }

  /**
   * Tiles whose copy() is null are skipped in both lists. The delay is 0.3 s plus 0.06 s per boom
   * frame, e.g. 5 gives 0.6 s. It drops to 0 s only when both sprites and entities are empty.
   */
  @Override
  public void a(b handler) {
    activity.b().b(handler);
    for (Tile tile: (List<Tile>) sprites) {
      if (tile.copy() != null)
        activity.removeTile(tile, false, false);
    }
    for (Tile tile: (List<Tile>) entities) {
      if (tile.copy() != null)
        activity.removeTile(tile, false, false);
    }
    activity.a(new RemoveEntitiesTask(this, firstGroup, secondGroup));
    float totalTime = 0.3f + 0.06f * activity.boomTexture.m();
    if (sprites.size() == 0 && entities.size() == 0) totalTime = 0.0f;
    activity.b().a(new b(totalTime, new DrillFlameListener(this, config)));
  }
}
