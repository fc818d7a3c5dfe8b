/*
 * A holder of menu artwork. It keeps five button textures of type d, a buffer of type opengl.b.a,
 * a separator, ten numbered level textures of type b, and a font with its texture. Each setter
 * stores the reference it is given without checks. Each getter returns whatever was stored, or
 * null until it is set.
 */
package com.quanevex.evolution.textures;

import org.anddev.andengine.opengl.a.a_2;
import org.anddev.andengine.opengl.a.d.d;
import org.anddev.andengine.opengl.d.e;

public class MenuTextures {
	
	/**
	 * The d type is the one ActionButton's constructors take as the texture region, so these
	 * values can be passed straight to a button.
	 */
	private d restartTexture;
	private d resumeTexture;
	private d exitTexture;
	private d helpTexture;
	private d settingsTexture;
	/**
	 * settingsBuffer has the same type that ActionButton takes as its fourth constructor argument, not the d
	 * type used for the textures above.
	 */
	private org.anddev.andengine.opengl.b.a settingsBuffer;
	/**
	 * separatorTexture and the level textures use type b, the region type that
	 * DelegatingTouchSprite and ScoreBoardSprite take.
	 */
	private org.anddev.andengine.opengl.a.d.b separatorTexture;
	/**
	 * The ten level textures are separate fields, not an array, so code that picks one by level
	 * number must map that number to the matching getter itself.
	 */
	private org.anddev.andengine.opengl.a.d.b level1Texture;
	private org.anddev.andengine.opengl.a.d.b level2Texture;
	private org.anddev.andengine.opengl.a.d.b level3Texture;
	private org.anddev.andengine.opengl.a.d.b level4Texture;
	private org.anddev.andengine.opengl.a.d.b level5Texture;
	private org.anddev.andengine.opengl.a.d.b level6Texture;
	private org.anddev.andengine.opengl.a.d.b level7Texture;
	private org.anddev.andengine.opengl.a.d.b level8Texture;
	private org.anddev.andengine.opengl.a.d.b level9Texture;
	private org.anddev.andengine.opengl.a.d.b level10Texture;
	/**
	 * font has type e, the same type LevelTextures uses for labelFont.
	 */
	private e font;
	private a_2 fontTexture;
	
	/**
	 * Getters and setters for the five d fields follow in field order: restart, resume, exit,
	 * help, settings.
	 */
	public d getRestartTexture() {
		return restartTexture;
	}
	
	public void setRestartTexture(d restartTexture) {
		this.restartTexture = restartTexture;
	}
	
	public d getResumeTexture() {
		return resumeTexture;
	}
	
	public void setResumeTexture(d resumeTexture) {
		this.resumeTexture = resumeTexture;
	}
	
	public d getExitTexture() {
		return exitTexture;
	}
	
	public void setExitTexture(d exitTexture) {
		this.exitTexture = exitTexture;
	}
	
	public d getHelpTexture() {
		return helpTexture;
	}
	
	public void setHelpTexture(d helpTexture) {
		this.helpTexture = helpTexture;
	}

	public d getSettingsTexture() {
		return settingsTexture;
	}
	
	public void setSettingsTexture(d settingsTexture) {
		this.settingsTexture = settingsTexture;
	}
	
	public org.anddev.andengine.opengl.b.a getSettingsBuffer() {
		return settingsBuffer;
	}
	
	public void setSettingsBuffer(org.anddev.andengine.opengl.b.a settingsBuffer) {
		this.settingsBuffer = settingsBuffer;
	}

	/**
	 * level1Texture pairs with the getter and setter below. Levels 2 to 10 follow the same
	 * pattern, with 9 and 10 placed after the separator methods.
	 */
	public org.anddev.andengine.opengl.a.d.b getLevel1Texture() {
		return level1Texture;
	}

	/**
	 * Each level setter overwrites the previous region; nothing here copies or releases the old
	 * one.
	 */
	public void setLevel1Texture(org.anddev.andengine.opengl.a.d.b level1Texture) {
		this.level1Texture = level1Texture;
	}

	public org.anddev.andengine.opengl.a.d.b getLevel2Texture() {
		return level2Texture;
	}

	public void setLevel2Texture(org.anddev.andengine.opengl.a.d.b level2Texture) {
		this.level2Texture = level2Texture;
	}

	public org.anddev.andengine.opengl.a.d.b getLevel3Texture() {
		return level3Texture;
	}

	public void setLevel3Texture(org.anddev.andengine.opengl.a.d.b level3Texture) {
		this.level3Texture = level3Texture;
	}

	public org.anddev.andengine.opengl.a.d.b getLevel4Texture() {
		return level4Texture;
	}

	public void setLevel4Texture(org.anddev.andengine.opengl.a.d.b level4Texture) {
		this.level4Texture = level4Texture;
	}

	public org.anddev.andengine.opengl.a.d.b getLevel5Texture() {
		return level5Texture;
	}

	public void setLevel5Texture(org.anddev.andengine.opengl.a.d.b level5Texture) {
		this.level5Texture = level5Texture;
	}

	public org.anddev.andengine.opengl.a.d.b getLevel6Texture() {
		return level6Texture;
	}

	public void setLevel6Texture(org.anddev.andengine.opengl.a.d.b level6Texture) {
		this.level6Texture = level6Texture;
	}

	public org.anddev.andengine.opengl.a.d.b getLevel7Texture() {
		return level7Texture;
	}

	public void setLevel7Texture(org.anddev.andengine.opengl.a.d.b level7Texture) {
		this.level7Texture = level7Texture;
	}

	public org.anddev.andengine.opengl.a.d.b getLevel8Texture() {
		return level8Texture;
	}

	public void setLevel8Texture(org.anddev.andengine.opengl.a.d.b level8Texture) {
		this.level8Texture = level8Texture;
	}

	public e getFont() {
		return font;
	}

	public void setFont(e font) {
		this.font = font;
	}

	public void setFontTexture(a_2 fontTexture) {
		this.fontTexture = fontTexture;
	}

	public org.anddev.andengine.opengl.a.d.b getSeparatorTexture() {
		return separatorTexture;
	}

	public void setSeparatorTexture(org.anddev.andengine.opengl.a.d.b separatorTexture) {
		this.separatorTexture = separatorTexture;
	}

	public org.anddev.andengine.opengl.a.d.b getLevel9Texture() {
		return level9Texture;
	}

	public void setLevel9Texture(org.anddev.andengine.opengl.a.d.b level9Texture) {
		this.level9Texture = level9Texture;
	}

	/**
	 * This is the highest numbered level texture. There is no field beyond level10Texture, so a
	 * level number above 10 has no getter here.
	 */
	public org.anddev.andengine.opengl.a.d.b getLevel10Texture() {
		return level10Texture;
	}

	public void setLevel10Texture(org.anddev.andengine.opengl.a.d.b level10Texture) {
		this.level10Texture = level10Texture;
	}
}
