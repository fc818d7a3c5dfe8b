package com.quanevex.evolution;

class ResetGameRunnable implements Runnable {
    final GameActivity activity;
    
    ResetGameRunnable(GameActivity activity) {
        this.activity = activity;
    }
    
    /**
     * Runs the reset steps in fixed order, with initGame after the wheel and board calls and
     * before the child scene is cleared.
     */
    @Override
    public void run() {
        activity.wheel.detachArmSprites();
        activity.boardSprite.v();
        activity.initGame();
        activity.scene.c();
        activity.wheel.clearTint();
    }
}
