/*
 * Wraps a listener object in a ListenerRef keyed by a ListenerId, made once at construction; two
 * sources on one listener get equal keys.
 */
package location;

import gmsapi.ListenerId;
import gmsapi.ListenerRef;

public final class ListenerSource {
    public final ListenerRef listenerRef;

    public ListenerSource(Object listener) {
        this.listenerRef = new ListenerRef(new ListenerId(listener));
    }

    public ListenerRef getListenerRef() {
        return this.listenerRef;
    }
}
