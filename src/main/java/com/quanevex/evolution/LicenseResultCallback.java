package com.quanevex.evolution;

import android.util.Log;

public class LicenseResultCallback implements com.a.a.a.a.i {
	final LicenseCheckActivity activity;

	protected LicenseResultCallback(LicenseCheckActivity licensecheckactivity) {
		activity = licensecheckactivity;
	}

	@Override
	public void a(int reason) {
		Log.i("LICENSE", "allow");
		// A result can arrive after the activity has started finishing; every branch then skips
		// all UI work.
		if (!activity.isFinishing()) {
			// Should allow user access.
			activity.showResult(
					activity.getString(R.string.allow));
		}
	}

	@Override
	public void b(int reason) {
		Log.i("LICENSE", "dontAllow");
		if (!activity.isFinishing()) {
			// Should not allow access: report it and show the dialog.
			activity.showResult(
					activity.getString(R.string.dontAllow));
			// Dialog id 0 is shown for both the denial and the error result.
			activity.showDialog(0);
		}
	}

	@Override
	public void c(int reason) {
		// The reason code goes only to the log.
		Log.i("LICENSE", "error: " + reason);
		if (!activity.isFinishing()) {
			// The formatted error message is not displayed.
			@SuppressWarnings("unused")
			String result = String.format(
					activity.getString(R.string.applicationError), reason);
			activity.showDialog(0);
		}
	}
}
