/*
 * Panel sprite for ScoreLayer. Its k() calls v() on owner.panel, which is this sprite unless
 * showResult has since built a newer one.
 */
package com.quanevex.evolution.scene;

class ScoreBoardSprite extends org.anddev.andengine.b.c.c {
	
	final ScoreLayer owner;

	ScoreBoardSprite(ScoreLayer pOwner, float pX, float pY, org.anddev.andengine.opengl.a.d.b pb) {
		super(pX, pY, pb);
		owner = pOwner;
	}
	
	@Override
	public void k() {
		owner.panel.v();
	}
}
