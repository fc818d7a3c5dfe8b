/*
 * Closes the license activity whenever any dialog button is clicked, and ignores which button it
 * was.
 */
package com.quanevex.evolution;

import android.content.DialogInterface;

class LicenseDialogClickListener implements DialogInterface.OnClickListener {
	final LicenseCheckActivity activity;

	LicenseDialogClickListener(LicenseCheckActivity licensecheckactivity) {
		activity = licensecheckactivity;
	}

	@Override
	public void onClick(DialogInterface dialogInterface, int i) {
		activity.finish();
	}
}
