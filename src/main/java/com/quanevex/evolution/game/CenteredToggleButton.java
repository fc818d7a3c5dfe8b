/*
 * A ToggleButton whose constructor positions a given text object against the button's texture
 * region. The text is only positioned here and is not attached to the button.
 */
package com.quanevex.evolution.game;

import com.quanevex.evolution.ResolutionConfig;

/**
 * Special class for buttons with text that align text.
 */
public class CenteredToggleButton extends ToggleButton {

	public CenteredToggleButton(float pX, float pY, org.anddev.andengine.opengl.a.d.d pTextureRegion,
			org.anddev.andengine.b.e.b pText, org.anddev.andengine.opengl.b.a pVertexBufferObjectManager) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		centerText(pTextureRegion, pText);
	}

	private void centerText(org.anddev.andengine.opengl.a.d.d pTextureRegion, org.anddev.andengine.b.e.b pText) {
		// This is half the gap between the region's n() and the text's i(). For n() 120 and i()
		// 60, cX is 30.
		float cX = (pTextureRegion.n() - pText.i())/2.0f;
		if (ResolutionConfig.premiumEdition) {
			pText.c(cX, pTextureRegion.o());
		} else {
			pText.c(cX, pTextureRegion.o() + pText.d()/2.0f);
		}
	}
	
}
