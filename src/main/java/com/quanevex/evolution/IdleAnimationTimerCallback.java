/*
 * A timer callback that sets a new random delay each time it fires and animates some non-stone
 * tiles, with ResetFrameListener as the listener.
 */
package com.quanevex.evolution;

import com.quanevex.evolution.game.ShapeNode;
import com.quanevex.game.Board;

import org.anddev.andengine.f.c.b.a;
import org.anddev.andengine.f.c.b.b;

class IdleAnimationTimerCallback implements a {
    final GameActivity activity;
    
    IdleAnimationTimerCallback(GameActivity activity) {
        this.activity = activity;
    }
    
    // Re-arms the timer with a random delay and animates a random selection of tiles.
    @Override
    public void a(b timerHandler) {
        // The value is 1 plus half of nextFloat, so it lies in [1.0, 1.5); for example, 0.6 gives
        // 1.3.
        timerHandler.b(1.0F + activity.random.nextFloat() / 2.0F);
        Board board = activity.game.getBoard();
        for(int row = 0; row < board.getHeight(); row++) {
            for(int column = 0; column < board.getWidth(); column++) {
                // Null, empty and stone tiles are skipped, and nextInt(9) == 0 picks about one in
                // nine of the rest.
                if (board.getTile(row, column) != null && !board.getTile(row, column).isEmpty() && !board.getTile(row, column).isStone() && activity.random.nextInt(9) == 0) {
                    org.anddev.andengine.b.c.b sprite = ((ShapeNode)board.getTile(row, column)).getSprite();
                    // When b_() is true, break leaves only this row's column loop, and later rows
                    // are still scanned.
                    if (sprite.b_()) break;
                    sprite.a(500L, false, new ResetFrameListener(this));
                }
            }
        }
        timerHandler.l();
    }
}
