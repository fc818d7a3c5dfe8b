// Stands in for the game engine (AndEngine) API: LayoutGameActivity, the activity that sets up the engine and its scene.
package org.anddev.andengine.ui.activity;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import org.anddev.andengine.opengl.view.RenderSurfaceView;

/**
 * onCreate: the engine (l()), the layout (q()) with its render view (r()), the resources (m()), the
 * first scene (n()), then onLoadComplete (k()). The frame loop runs from onResume to onPause (which
 * then calls f()); onDestroy releases the engine.
 */
public abstract class LayoutGameActivity extends Activity {

	/** The engine. */
	public org.anddev.andengine.f.a_2 a_3;

	/** onLoadEngine */
	public abstract org.anddev.andengine.f.a_2 l();

	/** onLoadResources */
	public abstract void m();

	/** onLoadScene */
	public abstract org.anddev.andengine.b.b.e n();

	/** onLoadComplete */
	public abstract void k();

	/** getLayoutID */
	protected abstract int q();

	/** getRenderSurfaceViewID */
	protected abstract int r();

	@Override
	protected void onCreate(final Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		this.a_3 = l();
		final org.anddev.andengine.f.a.d options = this.a_3.getEngineOptions();
		if (options.isFullscreen()) {
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
		if (options.getScreenOrientation() == org.anddev.andengine.f.a.a_2.PORTRAIT) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
		setContentView(q());
		((RenderSurfaceView) findViewById(r())).setEngine(this.a_3);
		m();
		this.a_3.a(n());
		k();
	}

	@Override
	protected void onResume() {
		super.onResume();
		this.a_3.start();
	}

	@Override
	protected void onPause() {
		super.onPause();
		this.a_3.stop();
		f();
	}

	@Override
	protected void onDestroy() {
		this.a_3.release();
		super.onDestroy();
	}

	/** onPauseGame: called from onPause once the frame loop has stopped. */
	public void f() {
	}

	/** getEngine */
	public org.anddev.andengine.f.a_2 b() {
		return this.a_3;
	}

	/** runOnUpdateThread: the runnable runs on the next frame. */
	public void a(final Runnable pRunnable) {
		this.a_3.runOnUpdateThread(pRunnable);
	}
}
