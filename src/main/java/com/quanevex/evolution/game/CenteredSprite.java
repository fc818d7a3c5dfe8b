/*
 * Creates a sprite from a texture region and moves the given text relative to it, with a vertical
 * offset that depends on ResolutionConfig.premiumEdition.
 */
package com.quanevex.evolution.game;

import com.quanevex.evolution.ResolutionConfig;

public class CenteredSprite extends org.anddev.andengine.b.c.c {
	
	public CenteredSprite(float pX, float pY, org.anddev.andengine.opengl.a.d.b pTextureRegion,
			final org.anddev.andengine.b.e.b text) {
		super(pX, pY, pTextureRegion);
		// Half the difference of the region's b() and the text's c(): values 100 and 60 give 20.
		float textX = (pTextureRegion.b() - text.c()) / 2f;
		if (ResolutionConfig.premiumEdition)
			text.c(textX, pTextureRegion.c());
		else
			text.c(textX, pTextureRegion.c() + text.d() / 2f);
	}

}
