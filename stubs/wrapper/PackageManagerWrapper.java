// Stand-in for a small wrapper around Android's PackageManager: it hands the call on unchanged.
package wrapper;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class PackageManagerWrapper {
	public static PackageInfo getPackageInfo(PackageManager packageManager, String packageName, int flags)
			throws PackageManager.NameNotFoundException {
		return packageManager.getPackageInfo(packageName, flags);
	}
}
