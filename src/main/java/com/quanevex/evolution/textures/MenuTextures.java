package com.quanevex.evolution.textures;

import org.anddev.andengine.opengl.a.a_2;
import org.anddev.andengine.opengl.a.d.d;
import org.anddev.andengine.opengl.d.e;

/**
 * Holder for menu textures and regions filled in during loading. Each field stays null until its
 * setter is called, and getters never create anything.
 */
public class MenuTextures {
	
	private d mainTexture;
	private d fontTexture;
	private d buttonTexture;
	private d menuTexture;
	private d overlayTexture;
	/**
	 * font has the same type that ActionButton takes as its fourth constructor argument, not the d
	 * type used for the textures above.
	 */
	private org.anddev.andengine.opengl.b.a font;
	/**
	 * Each region is stored on its own, so setting one never affects another.
	 */
	private org.anddev.andengine.opengl.a.d.b backRegion;
	private org.anddev.andengine.opengl.a.d.b pauseRegion;
	private org.anddev.andengine.opengl.a.d.b resumeRegion;
	private org.anddev.andengine.opengl.a.d.b soundRegion;
	private org.anddev.andengine.opengl.a.d.b musicRegion;
	private org.anddev.andengine.opengl.a.d.b scoreRegion;
	private org.anddev.andengine.opengl.a.d.b leaderboardRegion;
	private org.anddev.andengine.opengl.a.d.b startRegion;
	private org.anddev.andengine.opengl.a.d.b retryRegion;
	private org.anddev.andengine.opengl.a.d.b exitRegion;
	private org.anddev.andengine.opengl.a.d.b helpRegion;
	private e tileMap;
	private a_2 loader;
	
	public d getMainTexture() {
		return mainTexture;
	}
	
	/**
	 * Setters here store the given reference directly, with no copy and no null check; the last
	 * call wins.
	 */
	public void setMainTexture(d mainTexture) {
		this.mainTexture = mainTexture;
	}
	
	public d getFontTexture() {
		return fontTexture;
	}
	
	public void setFontTexture(d fontTexture) {
		this.fontTexture = fontTexture;
	}
	
	public d getButtonTexture() {
		return buttonTexture;
	}
	
	public void setButtonTexture(d buttonTexture) {
		this.buttonTexture = buttonTexture;
	}
	
	public d getMenuTexture() {
		return menuTexture;
	}
	
	public void setMenuTexture(d menuTexture) {
		this.menuTexture = menuTexture;
	}

	public d getOverlayTexture() {
		return overlayTexture;
	}
	
	public void setOverlayTexture(d overlayTexture) {
		this.overlayTexture = overlayTexture;
	}
	
	public org.anddev.andengine.opengl.b.a getFont() {
		return font;
	}
	
	public void setFont(org.anddev.andengine.opengl.b.a font) {
		this.font = font;
	}

	public org.anddev.andengine.opengl.a.d.b getPauseRegion() {
		return pauseRegion;
	}

	public void setPauseRegion(org.anddev.andengine.opengl.a.d.b pauseRegion) {
		this.pauseRegion = pauseRegion;
	}

	public org.anddev.andengine.opengl.a.d.b getResumeRegion() {
		return resumeRegion;
	}

	public void setResumeRegion(org.anddev.andengine.opengl.a.d.b resumeRegion) {
		this.resumeRegion = resumeRegion;
	}

	public org.anddev.andengine.opengl.a.d.b getSoundRegion() {
		return soundRegion;
	}

	public void setSoundRegion(org.anddev.andengine.opengl.a.d.b soundRegion) {
		this.soundRegion = soundRegion;
	}

	public org.anddev.andengine.opengl.a.d.b getMusicRegion() {
		return musicRegion;
	}

	public void setMusicRegion(org.anddev.andengine.opengl.a.d.b musicRegion) {
		this.musicRegion = musicRegion;
	}

	public org.anddev.andengine.opengl.a.d.b getScoreRegion() {
		return scoreRegion;
	}

	public void setScoreRegion(org.anddev.andengine.opengl.a.d.b scoreRegion) {
		this.scoreRegion = scoreRegion;
	}

	public org.anddev.andengine.opengl.a.d.b getLeaderboardRegion() {
		return leaderboardRegion;
	}

	public void setLeaderboardRegion(org.anddev.andengine.opengl.a.d.b leaderboardRegion) {
		this.leaderboardRegion = leaderboardRegion;
	}

	public org.anddev.andengine.opengl.a.d.b getStartRegion() {
		return startRegion;
	}

	public void setStartRegion(org.anddev.andengine.opengl.a.d.b startRegion) {
		this.startRegion = startRegion;
	}

	public org.anddev.andengine.opengl.a.d.b getRetryRegion() {
		return retryRegion;
	}

	/**
	 * The parameter is named restartRegion, but it is stored in retryRegion and read back through
	 * getRetryRegion().
	 */
	public void setRetryRegion(org.anddev.andengine.opengl.a.d.b restartRegion) {
		this.retryRegion = restartRegion;
	}

	public e getTileMap() {
		return tileMap;
	}

	public void setTileMap(e tileMap) {
		this.tileMap = tileMap;
	}

	public void setLoader(a_2 loader) {
		this.loader = loader;
	}

	public org.anddev.andengine.opengl.a.d.b getBackRegion() {
		return backRegion;
	}

	public void setBackRegion(org.anddev.andengine.opengl.a.d.b backRegion) {
		this.backRegion = backRegion;
	}

	public org.anddev.andengine.opengl.a.d.b getExitRegion() {
		return exitRegion;
	}

	public void setExitRegion(org.anddev.andengine.opengl.a.d.b exitRegion) {
		this.exitRegion = exitRegion;
	}

	public org.anddev.andengine.opengl.a.d.b getHelpRegion() {
		return helpRegion;
	}

	public void setHelpRegion(org.anddev.andengine.opengl.a.d.b helpRegion) {
		this.helpRegion = helpRegion;
	}
}
