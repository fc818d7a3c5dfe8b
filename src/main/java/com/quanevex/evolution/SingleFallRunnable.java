/*
 * Drops one sprite: takes the body from the wheel's first arm, switches the wheel to nextMotion(),
 * passes the sprite to boardSprite.b, places it at its grid cell and starts a fall modifier that
 * gives ItemLandedListener the body, cell and length.
 */
package com.quanevex.evolution;

import com.quanevex.evolution.game.Arm;
import com.quanevex.evolution.game.BodyNode;

import org.anddev.andengine.b.c.d;

class SingleFallRunnable implements Runnable {
   final GameTouchResolver owner;
   private final d sprite;
   private final int x;
   private final int y;
   private final int length;

   SingleFallRunnable(GameTouchResolver owner, d sprite, int column, int row, int fallLength) {
      this.owner = owner;
      this.sprite = sprite;
      x = column;
      y = row;
      length = fallLength;
   }

   @Override
   public void run() {
      // The body is read from the active arm before detachArmSprites and switchState below.
      Arm arm = (Arm)owner.activity.wheel.getFirst();
      BodyNode body = arm.getBody();
      owner.activity.wheel.detachArmSprites();
      owner.activity.wheel.switchState(owner.activity.nextMotion());
      owner.activity.boardSprite.b(sprite);
      // Column 3 and row 2 place the sprite at (3 * scaleX, 2 * scaleY).
      sprite.c(x * owner.activity.scaleX, y * owner.activity.scaleY);
      owner.activity.fallCount = 0;
      // A zero duration is replaced by a tiny positive one.
      float duration = length * 0.2F;
      if (duration == 0.0F) duration = 1.0E-15F;
      // Takes 0.2 per cell, so a length of 3 gives a duration of 0.6 and ends 3 * scaleY below
      // sprite.r().
      org.anddev.andengine.b.a.l fall = new org.anddev.andengine.b.a.l(duration, sprite.r(), sprite.r() + length * owner.activity.scaleY, new ItemLandedListener(this, body, y, length, x));
      sprite.a(fall);
      fall.a(true);
   }
}
