// Stands in for the game engine (AndEngine) API: AnimatedSprite.IAnimationListener, told when an animation ends.
package org.anddev.andengine.b.c;

public interface a {

	/** onAnimationEnd */
	void a(b pAnimatedSprite);
}
