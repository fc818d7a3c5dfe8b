/*
 * Keeps a reference to the license activity, but running it does nothing at all.
 */
package com.quanevex.evolution;

class EmptyLicenseRunnable implements Runnable {
	final LicenseCheckActivity activity;

	EmptyLicenseRunnable(LicenseCheckActivity licensecheckactivity) {
		activity = licensecheckactivity;
	}

	@Override
	public void run() {
	}
}
