package location;

import android.os.Binder;

import gmsapi.ListenerRef;

/**
 * The binder the service delivers a listener's updates to; it follows the listener's current
 * reference.
 */
public final class CallbackTransport extends Binder {
    public ListenerRef listenerRef;

    public CallbackTransport(ListenerSource source) {
        this.listenerRef = source.getListenerRef();
    }

    public void updateListener(ListenerRef listenerRef) {
        this.listenerRef = listenerRef;
    }
}
