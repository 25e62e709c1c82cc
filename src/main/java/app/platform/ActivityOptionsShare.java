/*
 * Switches whether a launch through the given ActivityOptions shares the caller's identity with
 * the started activity.
 */
package app.platform;

import android.app.ActivityOptions;

public abstract class ActivityOptionsShare {
    public static void setShareIdentity(ActivityOptions activityOptions, boolean enabled) {
        activityOptions.setShareIdentityEnabled(enabled);
    }
}
