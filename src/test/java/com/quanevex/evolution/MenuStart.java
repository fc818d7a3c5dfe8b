package com.quanevex.evolution;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Opens the game screen as a user does, behind the licence check: the launcher's menu runs the check
 * (which refuses and shows its dialog), and continue is touched on the menu behind the dialog.
 */
final class MenuStart {

	private MenuStart() {
	}

	/** The intent with which the menu starts the game screen; the menu is then paused, as Android does. */
	static Intent gameIntent() {
		ActivityController<MainMenuActivity> menu = Robolectric.buildActivity(MainMenuActivity.class).setup();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
		float x = ResolutionConfig.cpausePianoX2 + 10, y = ResolutionConfig.pmusicY + 10;
		menu.get().b().onTouch(new org.anddev.andengine.e.a.a_2(MotionEvent.ACTION_DOWN, x, y));
		menu.get().b().onTouch(new org.anddev.andengine.e.a.a_2(MotionEvent.ACTION_UP, x, y));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
		Intent next;
		do {
			next = shadowOf(menu.get()).getNextStartedActivity();
		} while (next != null && !GameActivity.class.getName().equals(next.getComponent().getClassName()));
		assertNotNull("continue on the menu starts the game", next);
		menu.pause().stop();
		return next;
	}
}
