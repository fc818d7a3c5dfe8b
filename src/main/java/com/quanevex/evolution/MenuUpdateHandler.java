package com.quanevex.evolution;

import com.quanevex.evolution.game.SettingsStore;

class MenuUpdateHandler implements org.anddev.andengine.f.c.a_2 {
  final MainMenuActivity activity;

  MenuUpdateHandler(MainMenuActivity activity) {
    this.activity = activity;
  }

  /**
   * Runs once. It calls musicPlayer.e() only when music is enabled, then removes itself from
   * menuScene.
   */
  @Override
  public void a(float pSecondsElapsed) {
    if (SettingsStore.isMusicEnabled()) {
      activity.musicPlayer.e();
    }
    activity.menuScene.b(this);
  }

  @Override
  public void l() {
  }
}
