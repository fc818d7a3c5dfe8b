/*
 * A game-over layer built on demand. The constructor only stores textures and callbacks. Each
 * showScores call runs showResult, which calls g() and v() and then builds a fresh backdrop, a
 * ScoreBoardSprite panel, a replay button and two texts. showScores then fills and centers the
 * score, shows or hides the bonus count and submits both values to AchievementManager. The replay
 * button's ReplayAction forwards to callbacks.onConfirm.
 */
package com.quanevex.evolution.scene;

import com.quanevex.evolution.ResolutionConfig;
import com.quanevex.evolution.VisibilityHelper;
import com.quanevex.evolution.game.ActionButton;
import com.quanevex.evolution.game.DualChoiceListener;
import com.quanevex.evolution.openfeint.AchievementManager;
import com.quanevex.evolution.textures.LevelTextures;

import org.anddev.andengine.b.b.b.a_2;
import org.anddev.andengine.b.b_2;

public class ScoreLayer extends a_2 {

	private ActionButton replayButton;
	private LevelTextures textures;
	private org.anddev.andengine.b.e.a scoreText;
	private org.anddev.andengine.b.e.a bonusText;
	org.anddev.andengine.b.c.c panel;
	
	DualChoiceListener callbacks;
	
	/**
	 * Nothing is built here, so scoreText, bonusText, panel and replayButton stay null until
	 * showResult runs.
	 */
	public ScoreLayer(org.anddev.andengine.f.b.a_2 camera, LevelTextures textures, DualChoiceListener callbacks) {
		super(camera);
		this.textures = textures;
		b(true);
		this.callbacks = callbacks;
	}

	private void bindButtons() {
		replayButton.setListener(new ReplayAction(this));
	}
	
	public void showResult(int bonusCount) {
		g();
		v();
		buildLayout(bonusCount);
	}

	private void buildLayout(int bonusCount) {
		org.anddev.andengine.b.f.a clearScreen = new org.anddev.andengine.b.f.a(0f, 0f,
				ResolutionConfig.layoutWidth, ResolutionConfig.layoutHeight);
		clearScreen.a(0f, 0f, 0f, 0.8f);
		clearScreen.d(true);
		b((b_2) clearScreen);	
		a(false);
		org.anddev.andengine.opengl.a.d.b panelTexture = textures.getGameOverTexture();
		// Centered the same way as ConfirmationLayer's panel. For layoutHeight 480 and c() 300,
		// the y is 90.
		panel = 
			new ScoreBoardSprite(this, (ResolutionConfig.layoutWidth - panelTexture.b())/2, (ResolutionConfig.layoutHeight - panelTexture.c())/2, panelTexture);
		// When the bonus count passed on by showScores is 0 or less, bonusText is hidden and the
		// replay button takes the alternate position.
		if (bonusCount > 0) {
			replayButton = 
					new ActionButton(ResolutionConfig.ggX2, ResolutionConfig.safeX1, textures.getButtonTexture());
		} else {
			replayButton = 
					new ActionButton(ResolutionConfig.safeX2, ResolutionConfig.safeY1, textures.getButtonTexture());
		}
		scoreText = 
				new org.anddev.andengine.b.e.a(0f, ResolutionConfig.safeX5, textures.getTitleFont(), "0",
						org.anddev.andengine.c.j.LEFT, 6);
		bonusText = 
				new org.anddev.andengine.b.e.a(ResolutionConfig.safeX4, ResolutionConfig.safeX3,
						textures.getLabelFont(), "0", org.anddev.andengine.c.j.LEFT, 3);
		b((b_2) panel);
		panel.b(replayButton);
		panel.b(scoreText);
		panel.b(bonusText);
		a((org.anddev.andengine.b.b.a_2) replayButton);
		// Runs last because it needs the replayButton created above.
		bindButtons();
	}

	public void showScores(int score, int bonusCount) {
		showResult(bonusCount);
		scoreText.a(Integer.toString(score));
		float panelCenter = panel.c()/2.0f;
		// The text is set first, so c() is read after the change. For panel.c() 400 and
		// scoreText.c() 120, x is 200 - 60 = 140, with scoreText.r() as the second argument.
		scoreText.c(panelCenter - scoreText.c()/2.0f, scoreText.r());
		if (bonusCount > 0) {
			VisibilityHelper.setEnabled(bonusText);
			bonusText.a(Integer.toString(bonusCount));	
		} else {
			VisibilityHelper.setDisabled(bonusText);
		}
		// Both values go to submitScore on every call.
		AchievementManager.submitScore(score, AchievementManager.getAppId());
		AchievementManager.submitScore(bonusCount, AchievementManager.getAppKey());
	}
}
