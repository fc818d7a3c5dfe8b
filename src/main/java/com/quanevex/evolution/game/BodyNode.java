/*
 * A Power built around an ItemType that also carries a shape object, which stays null until
 * setShape is called.
 */
package com.quanevex.evolution.game;

import com.quanevex.game.ItemType;
import com.quanevex.game.Power;

public class BodyNode extends Power {

	private org.anddev.andengine.b.c.d shape;

	public BodyNode(ItemType item) {
		this.setItem(item);
	}

	public org.anddev.andengine.b.c.d getShape() {
		return shape;
	}

	public void setShape(org.anddev.andengine.b.c.d shape) {
		this.shape = shape;
	}

}
