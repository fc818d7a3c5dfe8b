package com.quanevex.evolution;

import com.quanevex.evolution.game.BodyNode;

import org.anddev.andengine.b.a.c;

class ItemLandedListener implements c<org.anddev.andengine.b.b_2> {
  final SingleFallRunnable owner;
  private final BodyNode config;
  private final int column;
  private final int row;
  private final int count;

  ItemLandedListener(SingleFallRunnable owner, BodyNode config, int column, int row, int count) {
    this.owner = owner;
    this.config = config;
    this.column = column;
    this.row = row;
    this.count = count;
  }

  /**
   * Column and row are added together and passed as one index with count. It reaches the activity
   * through owner.owner.
   */
  @Override
  public void a(org.anddev.andengine.c.a.c entity, org.anddev.andengine.b.b_2 sceneData) {
    owner.owner.activity.applyItemEffect(config, column + row, count);
  }

  @Override
  public void b(org.anddev.andengine.c.a.c entity, org.anddev.andengine.b.b_2 sceneData) {
  }
}
