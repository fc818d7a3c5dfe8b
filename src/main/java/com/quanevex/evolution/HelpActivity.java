/*
 * Loads every page image into a texture of its own and stacks all page sprites at the origin, with
 * only the page at index page left enabled. NextPageAction on the corner button leads to
 * goToNextPage, which disables the current page and enables the next one; once the last index is
 * reached, it calls finish(). l() first applies the screen metrics to ResolutionConfig, then sizes
 * a portrait camera from its layout width and height.
 */
package com.quanevex.evolution;

import android.util.DisplayMetrics;

import com.quanevex.evolution.game.ActionButton;

import org.anddev.andengine.b.b.e;
import org.anddev.andengine.opengl.a.d.d;
import org.anddev.andengine.ui.activity.LayoutGameActivity;

/**
 * The help screen: full-screen pages shown one at a time. Its button shows the next page, and on
 * the last page it closes the screen.
 */
public class HelpActivity extends LayoutGameActivity {

	/**
	 * Adding a file here adds a page, because both arrays below and every loop are sized from this
	 * array's length.
	 */
	private static final String[] PAGE_FILES = { "page1.png", "page2.png", "page3.png" };

	/**
	 * m() fills this with one entry per file, and n() reads it to build the page sprites.
	 */
	private final org.anddev.andengine.opengl.a.d.b[] pageTextures =
			new org.anddev.andengine.opengl.a.d.b[PAGE_FILES.length];

	private final org.anddev.andengine.b.c.c[] pages = new org.anddev.andengine.b.c.c[PAGE_FILES.length];

	private d nextTexture;

	/** Index of the page shown. */
	private int page;

	final void goToNextPage() {
		// With three pages: from page 1 the check 2 < 3 moves on to page 2; from page 2 the check
		// 3 < 3 fails and the screen closes.
		if (page + 1 < pages.length) {
			VisibilityHelper.setDisabled(pages[page]);
			page++;
			VisibilityHelper.setEnabled(pages[page]);
		} else {
			finish();
		}
	}

	@Override
	public org.anddev.andengine.f.a_2 l() {
		final DisplayMetrics displayMetrics = new DisplayMetrics();
		this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		ResolutionConfig.applyScreenMetrics(displayMetrics);

		final org.anddev.andengine.f.b.a_2 camera = new org.anddev.andengine.f.b.a_2(
				0.0F, 0.0F, ResolutionConfig.layoutWidth, ResolutionConfig.layoutHeight);
		return new org.anddev.andengine.f.a_2(new org.anddev.andengine.f.a.d(true,
				org.anddev.andengine.f.a.a_2.PORTRAIT, new org.anddev.andengine.f.a.a.c(),
				camera));
	}

	@Override
	public void m() {
		// Makes the file names loaded below resolve inside the help folder of the current
		// resolution's assets.
		org.anddev.andengine.opengl.a.b.a.c.a(ResolutionConfig.assetFolder + "help/");
		for (int i = 0; i < PAGE_FILES.length; i++) {
			// Each page gets its own background-sized RGB_565 atlas holding a single image at 0,0,
			// which is handed to a_3.h() straight away.
			final org.anddev.andengine.opengl.a.b.a.b pageAtlas = new org.anddev.andengine.opengl.a.b.a.b(
					ResolutionConfig.backgroundWidth,
					ResolutionConfig.backgroundHeight,
					org.anddev.andengine.opengl.a.e.b.RGB_565,
					org.anddev.andengine.opengl.a.c_2.f);
			pageTextures[i] = org.anddev.andengine.opengl.a.b.a.c.a(pageAtlas, this,
					PAGE_FILES[i], 0, 0);
			a_3.h().a(pageAtlas);
		}

		final org.anddev.andengine.opengl.a.b.a.a_2 textureAtlas = new org.anddev.andengine.opengl.a.b.a.a_2(
				ResolutionConfig.atlasWidth / 2,
				ResolutionConfig.atlasHeight / 2, org.anddev.andengine.opengl.a.c_2.f);
		nextTexture = org.anddev.andengine.opengl.a.b.a.c.a(textureAtlas, this, "next.png", 2, 1);
		// A packing failure is only logged, so the atlas is still passed on below.
		try {
			textureAtlas.a(VisibilityHelper.createTextureBuilder());
		} catch (org.anddev.andengine.opengl.a.b.b.a.d e) {
			org.anddev.andengine.c.b_2.a(e);
		}
		a_3.h().a(textureAtlas);
	}

	@Override
	public e n() {
		final e scene = new e();
		for (int i = 0; i < pages.length; i++) {
			// All pages share position 0,0, so which one shows depends on every page except index
			// page being disabled.
			pages[i] = new org.anddev.andengine.b.c.c(0.0F, 0.0F, pageTextures[i]);
			scene.b((org.anddev.andengine.b.b_2) pages[i]);
			if (i != page) {
				VisibilityHelper.setDisabled(pages[i]);
			}
		}

		// top right corner
		final ActionButton nextButton = new ActionButton(
				ResolutionConfig.layoutWidth - nextTexture.n(), 0.0F, nextTexture);
		nextButton.setListener(new NextPageAction(this));
		scene.b(true);
		scene.b((org.anddev.andengine.b.b_2) nextButton);
		// The button is added twice, once as a child and once through the a_2 overload, the same
		// pair MainMenuActivity uses.
		scene.a((org.anddev.andengine.b.b.a_2) nextButton);
		return scene;
	}

	@Override
	public void k() {
	}

	@Override
	protected int q() {
		// Shares game_layout and render_surface_view with MainMenuActivity.
		return R.layout.game_layout;
	}

	@Override
	protected int r() {
		return R.id.render_surface_view;
	}
}
