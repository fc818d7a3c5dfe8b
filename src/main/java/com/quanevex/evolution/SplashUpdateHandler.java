package com.quanevex.evolution;

import org.anddev.andengine.b.b.e;

class SplashUpdateHandler implements org.anddev.andengine.f.c.a_2 {
  final GameActivity owner;
  private final e splashScene;

  SplashUpdateHandler(GameActivity activity, e splashScene) {
    this.owner = activity;
    this.splashScene = splashScene;
  }

  /**
   * The first update loads resources, builds the scene and starts the game. From the second update
   * on, it checks whether 3000 ms have passed since startTime before switching to scene and
   * unloading the splash.
   */
  @Override
  public void a(float pSecondsElapsed) {
    if (owner.updateCount == 0) {
      owner.loadResources();
      owner.createScene();
      owner.startGame();
    }
    if (owner.updateCount >= 1) {
      if (System.currentTimeMillis() - owner.startTime >= 3000L) {
        owner.a_3.a(owner.scene);
        splashScene.v();
        splashScene.u();
        splashScene.w();
        owner.unloadSplash();
      }
    }
    owner.updateCount++;
  }

  @Override
  public void l() {
  }
}
