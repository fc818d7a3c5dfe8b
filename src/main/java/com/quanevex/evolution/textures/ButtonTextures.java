package com.quanevex.evolution.textures;

import org.anddev.andengine.opengl.a.d.d;

/**
 * GameOverLayer uses region for the panel, texture for okButton and maskTexture for cancelButton.
 */
public class ButtonTextures {

	private d texture;
	private org.anddev.andengine.opengl.a.d.b region;
	private d maskTexture;
	
	public d getTexture() {
		return texture;
	}
	
	public void setTexture(d texture) {
		this.texture = texture;
	}

	public d getMaskTexture() {
		return maskTexture;
	}

	public void setMaskTexture(d maskTexture) {
		this.maskTexture = maskTexture;
	}
	
	public org.anddev.andengine.opengl.a.d.b getRegion() {
		return region;
	}
	
	public void setRegion(org.anddev.andengine.opengl.a.d.b region) {
		this.region = region;
	}

}
