/*
 * A binder carrying a result object and a TaskSource, both fixed at construction.
 */
package location;

import android.os.Binder;

import tasks.TaskSource;

public final class StatusCallback extends Binder {
    public final Object result;
    public final TaskSource source;

    public StatusCallback(Object result, TaskSource source) {
        this.result = result;
        this.source = source;
    }
}
