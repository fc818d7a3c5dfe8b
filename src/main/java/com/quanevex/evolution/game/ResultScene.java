/*
 * A score sprite with a chained animation. showScore enables the sprite, writes the score and
 * passes a StartAnimationRunnable to the activity. Running that runnable calls finishAnimation,
 * which passes pulseAnimation to a(). pulseAnimation's ScaleInHandler then hands scaleAnimation
 * on. scaleAnimation's SceneResetHandler clears the text and restores the disabled state that
 * setup leaves.
 */
package com.quanevex.evolution.game;

import javax.microedition.khronos.opengles.GL10;

import com.quanevex.evolution.GameActivity;
import com.quanevex.evolution.ResolutionConfig;
import com.quanevex.evolution.VisibilityHelper;

/**
 * Sprite that shows the score with an animation.
 */
public class ResultScene extends org.anddev.andengine.b.c.c {
	// ===========================================================
	// Fields
	// ===========================================================

	org.anddev.andengine.b.e.a scoreText;
	
	/**
	 * Both handlers keep a reference to this scene and read scaleAnimation and scoreText from it,
	 * so these fields stay package-visible.
	 */
	final org.anddev.andengine.b.a.k scaleAnimation = new org.anddev.andengine.b.a.k(0.5f, new SceneResetHandler(this));
	final org.anddev.andengine.b.a.n pulseAnimation = new org.anddev.andengine.b.a.n(0.8f, 0.01f, 1f, new ScaleInHandler(this));
	
	// ===========================================================
	// Constructors
	// ===========================================================

	public ResultScene(float pX, float pY, org.anddev.andengine.opengl.a.d.b pTextureRegion,
			org.anddev.andengine.opengl.d.f font) {
		super(pX, pY, pTextureRegion);
		setup(font);
	}

	// ===========================================================
	// Methods
	// ===========================================================

	private void setup(org.anddev.andengine.opengl.d.f font) {
		a(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		scoreText = new org.anddev.andengine.b.e.a(ResolutionConfig.hudY1, 
				ResolutionConfig.powersY, font, "0", 2 );
		b(scoreText);
		
		// default visibility
		VisibilityHelper.setDisabled(this);
		// SceneResetHandler sets this same f(0.01f) again, so a reset returns the sprite to what
		// setup leaves.
		f(0.01f);
		
		// preconfigure animations
		scaleAnimation.a(true);
		pulseAnimation.a(true);
	}

	public void showScore(int score, final GameActivity activity) {
		VisibilityHelper.setEnabled(this);
		scoreText.a(Integer.toString(score));
		activity.a(new StartAnimationRunnable(this));
	}

	protected void finishAnimation() {
		this.pulseAnimation.c();
		this.scaleAnimation.c();
		a(pulseAnimation);
	}
}
