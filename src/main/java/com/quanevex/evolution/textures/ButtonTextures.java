/*
 * A plain holder of three texture regions, each with a getter and a setter. Every field is null
 * until its setter runs.
 */
package com.quanevex.evolution.textures;

import org.anddev.andengine.opengl.a.d.d;

/**
 * ConfirmationLayer uses questionTexture for the panel, yesTexture for okButton and noTexture for cancelButton.
 */
public class ButtonTextures {

	private d yesTexture;
	private org.anddev.andengine.opengl.a.d.b questionTexture;
	private d noTexture;
	
	public d getYesTexture() {
		return yesTexture;
	}
	
	public void setYesTexture(d yesTexture) {
		this.yesTexture = yesTexture;
	}

	public d getNoTexture() {
		return noTexture;
	}

	public void setNoTexture(d noTexture) {
		this.noTexture = noTexture;
	}
	
	/**
	 * ConfirmationLayer reads b() and c() of this value to center its panel, so it must be set
	 * before that layer is built.
	 */
	public org.anddev.andengine.opengl.a.d.b getQuestionTexture() {
		return questionTexture;
	}
	
	public void setQuestionTexture(org.anddev.andengine.opengl.a.d.b questionTexture) {
		this.questionTexture = questionTexture;
	}

}
