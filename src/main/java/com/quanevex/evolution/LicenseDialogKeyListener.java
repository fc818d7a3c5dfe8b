/*
 * Logs and closes the license activity on any key event the dialog receives, whatever the key or
 * action.
 */
package com.quanevex.evolution;

import android.content.DialogInterface;
import android.util.Log;
import android.view.KeyEvent;

class LicenseDialogKeyListener implements DialogInterface.OnKeyListener {
	final LicenseCheckActivity activity;
	 
 	LicenseDialogKeyListener(LicenseCheckActivity licensecheckactivity) {
 		activity = licensecheckactivity;
 	}
 
 	@Override
 	public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
 		Log.i("License", "Key Listener");
 		activity.finish();
 		// Returning true marks the key event as handled for the dialog.
 		return true;
 	}
}
