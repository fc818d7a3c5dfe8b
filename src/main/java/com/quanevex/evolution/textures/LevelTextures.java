package com.quanevex.evolution.textures;

import org.anddev.andengine.opengl.a.d.d;
import org.anddev.andengine.opengl.d.e;
import org.anddev.andengine.opengl.d.f;

public class LevelTextures {

	private d texture;
	/**
	 * ScoreLayer uses this region as its panel and centres the panel from the region's size.
	 */
	private org.anddev.andengine.opengl.a.d.b buttonRegion;
	private org.anddev.andengine.opengl.a.b.a.b fontTexture;
	/**
	 * ScoreLayer passes getTileset() as the font of bestScoreText and getFontMap() as the font of
	 * scoreText.
	 */
	private e tileset;
	private org.anddev.andengine.opengl.a.b.a.b maskTexture;
	private f fontMap;
	
	public d getTexture() {
		return texture;
	}
	
	public void setTexture(d texture) {
		this.texture = texture;
	}
	
	public void setFontTexture(org.anddev.andengine.opengl.a.b.a.b fontTexture) {
		this.fontTexture = fontTexture;
	}

	public f getFontMap() {
		return fontMap;
	}

	public void setFontMap(f fontMap) {
		this.fontMap = fontMap;
	}
	
	public org.anddev.andengine.opengl.a.d.b getButtonRegion() {
		return buttonRegion;
	}
	
	public void setButtonRegion(org.anddev.andengine.opengl.a.d.b buttonRegion) {
		this.buttonRegion = buttonRegion;
	}

	public org.anddev.andengine.opengl.a.b.a.b getMaskTexture() {
		return maskTexture;
	}

	public void setMaskTexture(org.anddev.andengine.opengl.a.b.a.b maskTexture) {
		this.maskTexture = maskTexture;
	}

	public e getTileset() {
		return tileset;
	}

	public void setTileset(e tileset) {
		this.tileset = tileset;
	}
}
