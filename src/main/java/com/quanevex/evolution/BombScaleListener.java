package com.quanevex.evolution;

import com.quanevex.evolution.game.BodyNode;

import org.anddev.andengine.b.a.c;
import org.anddev.andengine.b.c.b;

class BombScaleListener implements c<org.anddev.andengine.b.b_2> {
  final GameActivity activity;
  private final b scene;
  private final BodyNode config;

  BombScaleListener(GameActivity activity, b scene, BodyNode config) {
    this.activity = activity;
    this.scene = scene;
    this.config = config;
  }

  /**
   * Queues a DetachEntityTask for the loaded data. It then calls scene.a with 50L and a
   * BombFinishCallback holding the same config and scene, which carries the sequence on.
   */
  @Override
  public void a(org.anddev.andengine.c.a.c entity, org.anddev.andengine.b.b_2 sceneData) {
    activity.a(new DetachEntityTask(this, sceneData));
    scene.a(50L, false, new BombFinishCallback(this, config, scene));
  }

  @Override
  public void b(org.anddev.andengine.c.a.c entity, org.anddev.andengine.b.b_2 sceneData) {
  }
}
