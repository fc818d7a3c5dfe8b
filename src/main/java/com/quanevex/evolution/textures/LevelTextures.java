/*
 * A holder of texture regions, atlases and fonts. Each setter stores the reference as given, and
 * each field is null until it is set.
 */
package com.quanevex.evolution.textures;

import org.anddev.andengine.opengl.a.d.d;
import org.anddev.andengine.opengl.d.e;
import org.anddev.andengine.opengl.d.f;

public class LevelTextures {

	/**
	 * ScoreLayer.buildLayout reads this for the replay button, and getGameOverTexture for the
	 * panel, on every showResult. Both must therefore be set before the first showResult.
	 */
	private d buttonTexture;
	private org.anddev.andengine.opengl.a.d.b gameOverTexture;
	private org.anddev.andengine.opengl.a.b.a.b labelFontTexture;
	/**
	 * ScoreLayer passes getLabelFont() as the font of bonusText and getTitleFont() as the font of
	 * scoreText.
	 */
	private e labelFont;
	private org.anddev.andengine.opengl.a.b.a.b backgroundAtlas;
	/**
	 * titleFont has type f, the font type ResultScene also takes, while labelFont has type e.
	 */
	private f titleFont;
	
	public d getButtonTexture() {
		return buttonTexture;
	}
	
	public void setButtonTexture(d buttonTexture) {
		this.buttonTexture = buttonTexture;
	}
	
	public void setLabelFontTexture(org.anddev.andengine.opengl.a.b.a.b labelFontTexture) {
		this.labelFontTexture = labelFontTexture;
	}

	public f getTitleFont() {
		return titleFont;
	}

	public void setTitleFont(f titleFont) {
		this.titleFont = titleFont;
	}
	
	public org.anddev.andengine.opengl.a.d.b getGameOverTexture() {
		return gameOverTexture;
	}
	
	public void setGameOverTexture(org.anddev.andengine.opengl.a.d.b gameOverTexture) {
		this.gameOverTexture = gameOverTexture;
	}

	public org.anddev.andengine.opengl.a.b.a.b getBackgroundAtlas() {
		return backgroundAtlas;
	}

	public void setBackgroundAtlas(org.anddev.andengine.opengl.a.b.a.b backgroundAtlas) {
		this.backgroundAtlas = backgroundAtlas;
	}

	/**
	 * Must be set before ScoreLayer.showResult, which passes it to the bonusText constructor.
	 */
	public e getLabelFont() {
		return labelFont;
	}

	public void setLabelFont(e labelFont) {
		this.labelFont = labelFont;
	}
}
