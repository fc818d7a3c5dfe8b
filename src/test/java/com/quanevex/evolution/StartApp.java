package com.quanevex.evolution;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.TextView;

import java.time.Duration;

import org.anddev.andengine.b.Entity;
import org.anddev.andengine.b.b.e;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The README's start, not a test: runs the app on Robolectric from its launcher activity, lets a few seconds of its
 * clock pass and prints what it shows. -Dstart=game then taps Play on the menu behind the licence dialog and prints
 * the game screen it opens. Left out of the test run (see pom.xml).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() throws Exception {
		Activity menu = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
		idle(3000);
		print(menu);
		if (!"game".equals(System.getProperty("start"))) {
			return;
		}
		// Play, touched where the menu places it, behind the licence dialog.
		float x = ResolutionConfig.nukeX4 + 20, y = ResolutionConfig.nukeY4 + 20;
		((MainMenuActivity) menu).b().onTouch(new org.anddev.andengine.e.a.a_2(MotionEvent.ACTION_DOWN, x, y));
		((MainMenuActivity) menu).b().onTouch(new org.anddev.andengine.e.a.a_2(MotionEvent.ACTION_UP, x, y));
		idle(100);
		Intent next;
		while ((next = shadowOf(menu).getNextStartedActivity()) != null
				&& !GameActivity.class.getName().equals(next.getComponent().getClassName())) {
			System.out.println("started: " + next.getComponent().getShortClassName());
		}
		if (next == null) {
			System.out.println("Play started no game");
			return;
		}
		Activity game = Robolectric.buildActivity(GameActivity.class, next).setup().get();
		idle(500);
		// The splash lasts three seconds of wall-clock time.
		Thread.sleep(3100);
		idle(500);
		print(game);
	}

	private static void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	private static void print(Activity activity) {
		System.out.println("activity: " + activity.getClass().getSimpleName()
				+ (activity.isFinishing() ? " (finishing)" : ""));
		Dialog dialog = ShadowDialog.getLatestDialog();
		if (dialog != null && dialog.isShowing() && dialog.getOwnerActivity() == activity) {
			TextView message = dialog.findViewById(android.R.id.message);
			System.out.println("dialog: " + (message == null ? "" : message.getText()));
		}
		e scene = ((org.anddev.andengine.ui.activity.LayoutGameActivity) activity).b().getScene();
		System.out.println("scene: " + tree(scene, ""));
		if (scene.getChildScene() != null) {
			System.out.println("child scene: " + tree(scene.getChildScene(), ""));
		}
	}

	private static String tree(Entity entity, String indent) {
		StringBuilder text = new StringBuilder(entity.getClass().getSimpleName());
		if (entity instanceof org.anddev.andengine.b.e.b) {
			text.append(" \"").append(((org.anddev.andengine.b.e.b) entity).getText()).append('"');
		}
		if (entity instanceof org.anddev.andengine.b.c.c) {
			text.append(' ').append(((org.anddev.andengine.b.c.c) entity).getTextureRegion().getAssetPath());
		} else if (entity instanceof org.anddev.andengine.b.c.b) {
			text.append(' ').append(((org.anddev.andengine.b.c.b) entity).j().getAssetPath());
		}
		text.append(" at ").append((int) entity.q()).append(',').append((int) entity.r());
		if (!entity.o()) {
			text.append(" (hidden)");
		}
		for (int i = 0; i < entity.t(); i++) {
			text.append('\n').append(indent).append("  ").append(tree(entity.getChild(i), indent + "  "));
		}
		return text.toString();
	}
}
