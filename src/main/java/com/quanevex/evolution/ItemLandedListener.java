package com.quanevex.evolution;

import com.quanevex.evolution.game.BodyNode;

import org.anddev.andengine.b.a.c;

class ItemLandedListener implements c<org.anddev.andengine.b.b_2> {
  final SingleFallRunnable owner;
  private final BodyNode power;
  private final int row;
  private final int fallLength;
  private final int column;

  ItemLandedListener(SingleFallRunnable owner, BodyNode power, int row, int fallLength, int column) {
    this.owner = owner;
    this.power = power;
    this.row = row;
    this.fallLength = fallLength;
    this.column = column;
  }

  /**
   * The item takes effect where it landed: row plus fallLength, in its column. It reaches the
   * activity through owner.owner.
   */
  @Override
  public void a(org.anddev.andengine.c.a.c modifier, org.anddev.andengine.b.b_2 item) {
    owner.owner.activity.applyItemEffect(power, row + fallLength, column);
  }

  @Override
  public void b(org.anddev.andengine.c.a.c modifier, org.anddev.andengine.b.b_2 item) {
  }
}
