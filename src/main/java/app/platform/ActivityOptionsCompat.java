/*
 * Returns a fresh ActivityOptions with no animation or other settings applied.
 */
package app.platform;

import android.app.ActivityOptions;

public abstract class ActivityOptionsCompat {
    public static ActivityOptions createBasicOptions() {
        return ActivityOptions.makeBasic();
    }
}
