package com.quanevex.evolution;

import com.quanevex.evolution.game.ShapeNode;
import com.quanevex.game.Board;

import org.anddev.andengine.f.c.b.a;
import org.anddev.andengine.f.c.b.b;

class IdleAnimationTimerCallback implements a {
    final GameActivity activity;
    
    IdleAnimationTimerCallback(GameActivity gameactivity) {
        activity = gameactivity;
    }
    
    // Re-arms the timer with a random delay and animates a random selection of tiles.
    @Override
    public void a(b timerHandler) {
        // The next interval lies in [1.0, 1.5), because nextFloat() returns [0, 1) and is halved
        // before adding 1.
        timerHandler.b(1.0F + activity.random.nextFloat() / 2.0F);
        Board board = activity.game.getBoard();
        for(int i = 0; i < board.getHeight(); i++) {
            for(int j = 0; j < board.getWidth(); j++) {
                // Only non-null, non-empty, non-stone tiles qualify, each with a 1 in 9 chance per
                // tick.
                if (board.getTile(i, j) != null && !board.getTile(i, j).isEmpty() && !board.getTile(i, j).isStone() && activity.random.nextInt(9) == 0) {
                    org.anddev.andengine.b.c.b sprite = ((ShapeNode)board.getTile(i, j)).copy();
                    // The break leaves only the inner column loop; later rows are still scanned.
                    if (sprite.b_()) break;
                    sprite.a(500L, false, new ResetFrameListener(this));
                }
            }
        }
        timerHandler.l();
    }
}
