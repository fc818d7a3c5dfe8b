/*
 * Checks the static layout configuration: detectEdition sets the edition flags and board size from
 * a context's package name, and applyScreenMetrics picks the asset folder and positions from the
 * screen's pixel size. Other package names are tried by wrapping the application in a context that
 * reports a different one. Because every value is static, tearDown puts back the free edition.
 */
package com.quanevex.evolution;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.DisplayMetrics;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResolutionConfigTest {

	@After
	public void tearDown() {
		ResolutionConfig.detectEdition(RuntimeEnvironment.getApplication());
		// The nook flag is also cleared explicitly, so a following test starts from the free
		// edition.
		ResolutionConfig.nookEdition = false;
	}

	private static void edition(final String packageName) {
		ResolutionConfig.detectEdition(new ContextWrapper(RuntimeEnvironment.getApplication()) {
			@Override
			public String getPackageName() {
				return packageName;
			}
		});
	}

	/**
	 * applyScreenMetrics updates more than the folder; premiumLiftsTheHudRows reads progressY1
	 * after it.
	 */
	private static String folderFor(int width, int height) {
		DisplayMetrics metrics = new DisplayMetrics();
		metrics.widthPixels = width;
		metrics.heightPixels = height;
		ResolutionConfig.applyScreenMetrics(metrics);
		return ResolutionConfig.assetFolder;
	}

	@Test
	public void theAppsPackageIsTheFreeEdition() {
		ResolutionConfig.detectEdition(RuntimeEnvironment.getApplication());

		assertFalse(ResolutionConfig.premiumEdition);
		assertFalse(ResolutionConfig.nookEdition);
		assertEquals(6, ResolutionConfig.padX);
		assertEquals(7, ResolutionConfig.padY);
	}

	@Test
	public void premiumAndNookPackagesGetTheTallerBoard() {
		edition("com.quanevex.premiumevolution");
		assertTrue(ResolutionConfig.premiumEdition);
		assertFalse(ResolutionConfig.nookEdition);
		assertEquals(6, ResolutionConfig.padX);
		assertEquals(8, ResolutionConfig.padY);

		edition("com.quanevex.nookevolution");
		assertTrue(ResolutionConfig.premiumEdition);
		assertTrue(ResolutionConfig.nookEdition);
		assertEquals(8, ResolutionConfig.padY);
	}

	@Test
	public void knownScreensGetTheirLayoutInEitherOrientation() {
		// Width and height may come in either order: 800x480 and 480x854 share a folder, as do
		// 600x800 and 540x960 with theirs.
		assertEquals("gfx/480x800/", folderFor(800, 480));
		assertEquals("gfx/480x800/", folderFor(480, 854));
		assertEquals("gfx/480x800/", folderFor(600, 800));
		assertEquals("gfx/320x480/", folderFor(240, 400));
		assertEquals("gfx/600x1024/", folderFor(540, 960));
	}

	@Test
	public void otherScreensGoByTheirShortSide() {
		// The bounds come from the short side: 399 gives the small layout, 400 and 539 the middle
		// one, and 540 from 1000x540 the largest.
		assertEquals("gfx/320x480/", folderFor(399, 700));
		assertEquals("gfx/480x800/", folderFor(400, 700));
		assertEquals("gfx/480x800/", folderFor(539, 900));
		assertEquals("gfx/600x1024/", folderFor(1000, 540));
	}

	@Test
	public void nookAlwaysGetsTheLargestLayout() {
		// The nook edition overrides the screen size, so even 320x480 gets the largest folder.
		edition("com.quanevex.nookevolution");

		assertEquals("gfx/600x1024/", folderFor(320, 480));
	}

	@Test
	public void premiumLiftsTheHudRows() {
		folderFor(480, 800);
		float freeY = ResolutionConfig.progressY1;

		edition("com.quanevex.premiumevolution");
		folderFor(480, 800);

		// On the same 480x800 screen, the premium edition's progressY1 is 77 lower than the free
		// one's.
		assertEquals(freeY - 77, ResolutionConfig.progressY1, 0f);
	}
}
