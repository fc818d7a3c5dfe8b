package com.quanevex.evolution;

import org.anddev.andengine.b.c.b;

class DoubleFallRunnable implements Runnable {
    final GameTouchResolver owner;
    private final b sprite1;
    private final b sprite2;
    private final int x1;
    private final int y1;
    private final int x2;
    private final int y2;
    private final int length1;
    private final int length2;
    
    DoubleFallRunnable(GameTouchResolver owner, b first, b second, int firstX, int firstY, int secondX, int secondY, int firstLength, int secondLength) {
        this.owner = owner;
        sprite1 = first;
        sprite2 = second;
        x1 = firstX;
        y1 = firstY;
        x2 = secondX;
        y2 = secondY;
        length1 = firstLength;
        length2 = secondLength;
    }
    
    @Override
    public void run() {
        // The wheel moves on before the sprites are placed and their fall modifiers start.
        owner.activity.wheel.detachArmSprites();
        owner.activity.wheel.switchState(owner.activity.nextMotion());
        owner.activity.boardSprite.b(sprite1);
        owner.activity.boardSprite.b(sprite2);
        // Places each sprite at its grid cell, e.g. column 3 and row 2 give (3 * scaleX, 2 *
        // scaleY).
        sprite1.c(x1 * owner.activity.scaleX, y1 * owner.activity.scaleY);
        sprite2.c(x2 * owner.activity.scaleX, y2 * owner.activity.scaleY);
        // Must be reset before either modifier starts, since each listener counts up to exactly 2
        // from here.
        owner.activity.fallCount = 0;
        // A zero duration is replaced by a tiny positive one.
        float duration1 = length1 * 0.2F;
        if (duration1 == 0.0F) duration1 = 1.0E-15F;
        // Moves from sprite1.r() to length1 * scaleY further; length1 = 2 ends two cell
        // heights down.
        org.anddev.andengine.b.a.l fall1 = new org.anddev.andengine.b.a.l(duration1, sprite1.r(), sprite1.r() + length1 * owner.activity.scaleY, new FirstFallListener(this));
        sprite1.a(fall1);
        fall1.a(true);
        float duration2 = length2 * 0.2F;
        if (duration2 == 0.0F) duration2 = 1.0E-15F;
        org.anddev.andengine.b.a.l fall2 = new org.anddev.andengine.b.a.l(duration2, sprite2.r(), sprite2.r() + length2 * owner.activity.scaleY, new SecondFallListener(this));
        sprite2.a(fall2);
        fall2.a(true);
    }
}
