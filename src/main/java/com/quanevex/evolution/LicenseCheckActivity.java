package com.quanevex.evolution;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;

import org.anddev.andengine.ui.activity.LayoutGameActivity;

/**
 * The licence check, run inside the first screen the user opens: it starts in onCreate, and a
 * refusal or an error shows dialog 0, whose button or any key finishes the activity.
 */
public abstract class LicenseCheckActivity extends LayoutGameActivity {

	private final Handler handler = new Handler();

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final com.a.a.a.a.j checker = new com.a.a.a.a.j(this);
		checker.a(new LicenseResultCallback(this));
	}

	final void showResult(final String result) {
		handler.post(new EmptyLicenseRunnable(this));
	}

	/**
	 * Dialog 0 is the only dialog. It cannot be cancelled, so it is left only through its button or
	 * a key, and both finish the activity.
	 */
	@Override
	protected Dialog onCreateDialog(final int id) {
		return new AlertDialog.Builder(this)
				.setTitle(R.string.license_dialog_title)
				.setMessage(R.string.license_dialog_message)
				.setCancelable(false)
				.setPositiveButton(R.string.license_dialog_quit,
						new LicenseDialogClickListener(this))
				.setOnKeyListener(new LicenseDialogKeyListener(this))
				.create();
	}
}
