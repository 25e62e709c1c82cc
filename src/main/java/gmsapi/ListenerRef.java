/*
 * Wraps a ListenerId, whose equality follows the listener object's identity.
 */
package gmsapi;

public final class ListenerRef {
    public final ListenerId key;

    public ListenerRef(ListenerId key) {
        this.key = key;
    }
}
