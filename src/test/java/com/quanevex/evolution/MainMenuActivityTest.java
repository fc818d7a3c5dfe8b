/*
 * Drives the main menu activity under Robolectric with taps on its render view, then checks which
 * activities it starts, which preferences it writes, the dialogs it shows and the help screen's
 * paging. Tests either launch the menu directly through launch() or, for the licence dialog,
 * through the package's launcher intent. Each launch and each tap ends by advancing the main
 * looper, so effects are in place before the assertions. Static fields that the application start
 * fills are cleared after each test.
 */
package com.quanevex.evolution;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.openfeint.api.OpenFeint;
import com.openfeint.api.a.bg;
import com.openfeint.api.ui.Dashboard;
import com.quanevex.evolution.game.SettingsStore;
import com.quanevex.evolution.openfeint.AchievementManager;
import com.quanevex.evolution.openfeint.OpenFeintApplication;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.anddev.andengine.b.Entity;
import org.anddev.andengine.b.b.e;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Launch and licence check, main menu, help screen and the social service start. */
@RunWith(RobolectricTestRunner.class)
public class MainMenuActivityTest {

	/**
	 * The application itself, so the preferences read here are the stores the activities write to.
	 */
	private final Context context = RuntimeEnvironment.getApplication();

	/**
	 * The social service fields are static, so without this reset a later test would see values
	 * left by an earlier one.
	 */
	@After
	public void tearDown() {
		// Each test's values then come only from its own application start.
		OpenFeint.appId = null;
		OpenFeint.appKey = null;
		OpenFeintApplication.friendListGame = null;
		OpenFeintApplication.scoreList = null;
	}

	/**
	 * Advancing the main looper's clock by 50 ms runs the posted work and engine frames due in
	 * that span, including the handling of queued touches.
	 */
	private static void idle() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
	}

	/** A tap on the render view at a camera point, then a few frames. */
	private static void tap(Activity activity, float x, float y) {
		// The layout fields are camera sizes, so a camera point is scaled by view size over layout
		// size. For a view twice as wide as the layout, camera x 100 becomes view x 200.
		View view = activity.findViewById(R.id.render_surface_view);
		float vx = x * view.getWidth() / ResolutionConfig.layoutWidth;
		float vy = y * view.getHeight() / ResolutionConfig.layoutHeight;
		// Down and up share one time stamp and one point, which the view handles as a single tap.
		long t = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, vx, vy, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, vx, vy, 0));
		idle();
	}

	/**
	 * The stores are named by the package name plus a suffix such as ".GamePrefs",
	 * ".MainMenuPrefs" or ".MediaPrefs".
	 */
	private SharedPreferences prefs(String name) {
		return context.getSharedPreferences(context.getPackageName() + name, Context.MODE_PRIVATE);
	}

	private ActivityController<MainMenuActivity> launch() {
		ActivityController<MainMenuActivity> controller = Robolectric.buildActivity(MainMenuActivity.class).setup();
		idle();
		return controller;
	}

	/** The activities started since the last call, in start order. */
	private static List<Class<?>> started(Activity activity) {
		List<Class<?>> classes = new ArrayList<Class<?>>();
		// Intents come back newest first and each is put at the front, so the list ends in start
		// order. The shadow's list is also drained, so the next call sees only later starts.
		for (Intent i; (i = shadowOf(activity).getNextStartedActivity()) != null; ) {
			classes.add(0, shadowOf(i).getIntentClass());
		}
		return classes;
	}

	private AlertDialog launchToLicenceDialog() {
		Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		assertEquals(MainMenuActivity.class.getName(), launcher.getComponent().getClassName());
		// Built with the launcher intent, the menu runs the licence check; these tests expect it
		// to refuse and show its dialog.
		Robolectric.buildActivity(MainMenuActivity.class, launcher).setup();
		idle();
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertNotNull(dialog);
		assertTrue(dialog.isShowing());
		return dialog;
	}

	@Test
	public void licenceRefusedShowsDialogWhoseButtonEndsTheApp() {
		AlertDialog dialog = launchToLicenceDialog();
		Activity menu = dialog.getOwnerActivity();
		assertFalse(menu.isFinishing());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		assertTrue(menu.isFinishing());
	}

	@Test
	public void licenceDialogBackKeyEndsTheApp() {
		AlertDialog dialog = launchToLicenceDialog();
		Activity menu = dialog.getOwnerActivity();
		assertFalse(menu.isFinishing());
		// The back key goes to the dialog, not the activity, yet it must still finish the menu
		// behind it.
		dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(menu.isFinishing());
	}

	@Test
	public void menuPlaysMusicAndPlayStartsNewGameWithHelpTheFirstTime() {
		MainMenuActivity menu = launch().get();
		// With no saved media preferences, music is playing as soon as the menu is up.
		assertTrue(menu.musicPlayer.c());

		// The button fields mark a corner, so +10 lands a tap inside the button.
		tap(menu, ResolutionConfig.nukeX4 + 10, ResolutionConfig.nukeY4 + 10);
		assertEquals(Arrays.asList(GameActivity.class, HelpActivity.class), started(menu));
		// A nonzero gameOpen marks that play was used; playWithSavedGameAsksFirst sets it to 1,
		// and there only the game starts, with no help screen.
		assertTrue(prefs(".MainMenuPrefs").getLong("gameOpen", 0) > 0);
	}

	@Test
	public void playWithSavedGameAsksFirst() {
		// A saved game flagged to continue makes play open the question dialog instead of starting
		// a game.
		prefs(".GamePrefs").edit().putBoolean("isContinue", true).commit();
		prefs(".MainMenuPrefs").edit().putLong("gameOpen", 1L).commit();
		MainMenuActivity menu = launch().get();
		e scene = menu.b().getScene();

		tap(menu, ResolutionConfig.nukeX4 + 10, ResolutionConfig.nukeY4 + 10);
		assertEquals(menu.dialog, scene.getChildScene());
		assertTrue(started(menu).isEmpty());
		// The dialog's buttons sit on its second child, so they are tapped at the panel's position
		// plus the button offsets.
		Entity panel = menu.dialog.getChild(1);
		// no: the dialog closes, the saved game stays
		tap(menu, panel.q() + ResolutionConfig.wheelX2 + 10, panel.r() + ResolutionConfig.wheelY2 + 10);
		assertNull(scene.getChildScene());
		assertTrue(started(menu).isEmpty());
		assertTrue(SettingsStore.loadGame(context).isContinuing());

		// yes: the saved game is dropped and a game starts
		tap(menu, ResolutionConfig.nukeX4 + 10, ResolutionConfig.nukeY4 + 10);
		// Play is tapped again to reopen the dialog before yes is chosen.
		tap(menu, panel.q() + ResolutionConfig.wheelX1 + 10, panel.r() + ResolutionConfig.wheelY1 + 10);
		assertNull(scene.getChildScene());
		assertFalse(SettingsStore.loadGame(context).isContinuing());
		assertEquals(Collections.singletonList(GameActivity.class), started(menu));
	}

	@Test
	public void menuButtonsOpenTheirScreens() {
		MainMenuActivity menu = launch().get();

		tap(menu, ResolutionConfig.cpausePianoX2 + 10, ResolutionConfig.pmusicY + 10);
		assertEquals(Arrays.asList(GameActivity.class, HelpActivity.class), started(menu));

		tap(menu, ResolutionConfig.nukeX3 + 10, ResolutionConfig.nukeY2 + 10);
		assertEquals(Collections.singletonList(HelpActivity.class), started(menu));

		// Comparing against the count before the tap shows that exactly one dashboard was opened.
		int dashboards = Dashboard.openCount;
		tap(menu, ResolutionConfig.nukeX2 + 10, ResolutionConfig.nukeY2 + 10);
		assertEquals(dashboards + 1, Dashboard.openCount);

		tap(menu, ResolutionConfig.cnukeX5 + 10, ResolutionConfig.nukeY2 + 10);
		// The store button starts a VIEW intent on the menu's storeUrl rather than an app screen.
		Intent store = shadowOf(menu).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals(Uri.parse(menu.storeUrl), store.getData());

		assertFalse(menu.isFinishing());
		tap(menu, ResolutionConfig.cpmusicX + 10, ResolutionConfig.cpmusicY + 10);
		assertTrue(menu.isFinishing());
	}

	@Test
	public void togglesSwitchMusicAndAreSaved() {
		// Music is saved as off before launch, so the player starts stopped and the first toggle
		// turns it on.
		prefs(".MediaPrefs").edit().putBoolean("music", false).commit();
		ActivityController<MainMenuActivity> controller = launch();
		MainMenuActivity menu = controller.get();
		assertFalse(menu.musicPlayer.c());

		tap(menu, ResolutionConfig.nukeX5 + 10, ResolutionConfig.nukeY3 + 10);
		assertTrue(menu.musicPlayer.c());
		tap(menu, ResolutionConfig.pausePianoX + 10, ResolutionConfig.pausePianoY + 10);
		tap(menu, ResolutionConfig.cpausePianoX + 10, ResolutionConfig.cpausePianoY + 10);
		// The preferences are read only after pause, so the menu must have written all three
		// toggles by then.
		controller.pause();

		SharedPreferences media = prefs(".MediaPrefs");
		assertTrue(media.getBoolean("music", false));
		assertFalse(media.getBoolean("sound", true));
		assertFalse(media.getBoolean("vibro", true));
	}

	@Test
	public void helpPagesThroughAndEndsAfterTheLast() {
		// Opened from the menu, behind the licence check.
		MainMenuActivity menu = launch().get();
		tap(menu, ResolutionConfig.nukeX3 + 10, ResolutionConfig.nukeY2 + 10);
		Intent intent = shadowOf(menu).getNextStartedActivity();
		HelpActivity help = Robolectric.buildActivity(HelpActivity.class, intent).setup().get();
		idle();
		e scene = help.b().getScene();
		// Each of the three pages shows only the child whose index equals the page; a tap near the
		// top right corner advances one page, and the tap after the third page finishes the
		// activity.
		for (int page = 0; page < 3; page++) {
			for (int i = 0; i < 3; i++) {
				assertEquals(i == page, scene.getChild(i).o());
			}
			assertFalse(help.isFinishing());
			tap(help, ResolutionConfig.layoutWidth - 10, 10);
		}
		assertTrue(help.isFinishing());
	}

	@Test
	public void applicationStartsSocialServiceAndKeepsItsLists() {
		// The test runs with the manifest's application, whose start sets the service id and key
		// and fills both lists.
		assertTrue(RuntimeEnvironment.getApplication() instanceof OpenFeintApplication);
		assertFalse(ResolutionConfig.premiumEdition);
		assertEquals(AchievementManager.getAppId(), OpenFeint.appId);
		assertEquals(AchievementManager.getAppKey(), OpenFeint.appKey);
		// The friend list holds just this game's id, and the score list holds the same entries as
		// bg.submitted, in the same order.
		assertEquals(Collections.singletonList(OpenFeint.appId), OpenFeintApplication.friendListGame);
		assertEquals(new ArrayList<bg>(bg.submitted), OpenFeintApplication.scoreList);
	}
}
