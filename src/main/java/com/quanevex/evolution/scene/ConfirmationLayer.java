/*
 * A yes/no layer. The constructor covers the layout with a full-size rectangle and builds a
 * centered question panel holding two ActionButtons. It then binds them to ConfirmAction and
 * DeclineAction, and DeclineAction forwards to callbacks.onDecline.
 */
package com.quanevex.evolution.scene;

import com.quanevex.evolution.ResolutionConfig;
import com.quanevex.evolution.game.ActionButton;
import com.quanevex.evolution.game.DualChoiceListener;
import com.quanevex.evolution.textures.ButtonTextures;

import org.anddev.andengine.b.b.b.a_2;
import org.anddev.andengine.b.b_2;

public class ConfirmationLayer extends a_2 {

	private ActionButton okButton;
	private ActionButton cancelButton;
	private ButtonTextures textures;
	private org.anddev.andengine.b.c.c panel;
	/**
	 * Package-visible so the bound actions can read it at press time; whatever value the field
	 * holds then is the one that gets called.
	 */
	DualChoiceListener callbacks;
	
	public ConfirmationLayer(org.anddev.andengine.f.b.a_2 camera, ButtonTextures textures, DualChoiceListener callbacks) {
		super(camera);
		this.textures = textures;
		b(true);
		this.callbacks = callbacks;

		org.anddev.andengine.b.f.a clearScreen = new org.anddev.andengine.b.f.a(0f, 0f,
				ResolutionConfig.layoutWidth, ResolutionConfig.layoutHeight);
		clearScreen.a(0f, 0f, 0f, 0.8f);
		clearScreen.d(true);
		b((b_2) clearScreen);	
		
		// buildPanel must run first, because bindButtons calls setListener on okButton and
		// cancelButton, which stay null until buildPanel creates them.
		buildPanel();
		bindButtons();
		a(false);
	}

	private void bindButtons() {
		okButton.setListener(new ConfirmAction(this));
		cancelButton.setListener(new DeclineAction(this));
	}

	private void buildPanel() {
		// The panel is centered from the texture's b() and c(). For layoutWidth 800 and b() 400,
		// the x is 200.
		panel = 
			new org.anddev.andengine.b.c.c((ResolutionConfig.layoutWidth - textures.getQuestionTexture().b())/2, (ResolutionConfig.layoutHeight - textures.getQuestionTexture().c())/2, textures.getQuestionTexture());
		
		okButton = 
				new ActionButton(ResolutionConfig.wheelX1, ResolutionConfig.wheelY1, textures.getYesTexture());

		cancelButton = 
				new ActionButton(ResolutionConfig.wheelX2, ResolutionConfig.wheelY2, textures.getNoTexture());
		b((b_2) panel);
		panel.b(okButton);
		panel.b(cancelButton);
		a((org.anddev.andengine.b.b.a_2) okButton);
		a((org.anddev.andengine.b.b.a_2) cancelButton);
	}
}
