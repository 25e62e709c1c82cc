/*
 * A binder carrying a TaskSource and a CallbackTransport, both fixed at construction.
 */
package location;

import android.os.Binder;

import tasks.TaskSource;

public final class ResultCallback extends Binder {
    public final TaskSource source;
    public final CallbackTransport transport;

    public ResultCallback(TaskSource source, CallbackTransport transport) {
        this.source = source;
        this.transport = transport;
    }
}
