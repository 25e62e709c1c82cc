package availability;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class ServicesAvailability {
    /**
     * 0 when the package is installed at minApkVersion or newer, 1 when it is missing, 2 when it
     * is older.
     */
    public int checkAvailability(Context context, int minApkVersion) {
        PackageInfo info;
        try {
            info = context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
        } catch (PackageManager.NameNotFoundException e) {
            return 1;
        }
        return info.getLongVersionCode() < minApkVersion ? 2 : 0;
    }
}
