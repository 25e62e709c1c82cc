package gmsapi;

/**
 * A listener's identity: ids of the same listener object are equal, so a client keeps one
 * transport per listener.
 */
public final class ListenerId {
    public final Object listener;

    public ListenerId(Object listener) {
        this.listener = listener;
    }

    public String idString() {
        return this.listener.getClass().getName() + "@" + System.identityHashCode(this.listener);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ListenerId && ((ListenerId) other).listener == this.listener;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(this.listener);
    }
}
